/*
 * Takes a search text from the command line and prints each found deal's name, price and Prime
 * status. It then opens the first deal, adds it to the cart, calls joinPrime and login, and prints
 * the page title. Every step goes through static members of txtSearchItems, and the finally block
 * quits its driver even when a step throws.
 */
package PelveTec;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public class Main {

    public static void main(String[] args) {
        if (args.length == 0) {
            System.out.println("Usage: Main <text to search the deals for>");
            return;
        }
        try {
            // Handing the found deals to Product.
            Product product = new Product(txtSearchItems.WriteAndExecute(args[0]));
            for (WebElement item : product.productList) {
                // isPrime comes first: getPrice moves the counter that both read.
                boolean prime = txtSearchItems.isPrime(item);
                System.out.println(txtSearchItems.getName(item) + " | " + txtSearchItems.getPrice(item) + " | " + (prime ? "Prime" : "not Prime"));
            }
            // This check comes after the loop, so with no deals the message is the only line
            // printed, and the return still passes through finally.
            if (product.productList.isEmpty()) {
                System.out.println("No deal found for: " + args[0]);
                return;
            }
            txtSearchItems.clickOnItem(product.productList.get(0));
            product.AddToCart(txtSearchItems.driver.findElement(By.tagName("body")));
            txtSearchItems.joinPrime(null);
            txtSearchItems.login();
            System.out.println(txtSearchItems.driver.getTitle());
        } finally {
            if (txtSearchItems.driver != null) {
                txtSearchItems.driver.quit();
            }
        }
    }
}
