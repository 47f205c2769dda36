package PelveTec;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public class Product {

    public List<WebElement> productList;
    public Product(List<WebElement> list){
        // Class will accept a list containing all the products
        this.productList = list;

    }
    /**
     * Searches only inside el; a product without that secondary span throws NoSuchElementException
     * instead of returning false.
     */
    public boolean isPrime(WebElement el)
    {
        // If the product's secondary text contains the word prime, it is a prime product
        if (el.findElement(By.xpath("(.//span[@class='a-size-small a-color-secondary'])")).getAttribute("innerHTML").toLowerCase().contains("prime".toLowerCase())) {
            return true;
        }
        return false;
    }
    public String getName(WebElement product){
        return product.getAttribute("innerHTML");
    }
    public void click(WebElement element){
        element.findElement(By.xpath(".//div[@class='a-row layer backGround']")).click();

    }
    public void AddToCart(WebElement element){
        // The path starts at the document root, so this clicks the page's add-to-cart button
        // whatever element is passed.
        element.findElement(By.xpath("(//input[@id='add-to-cart-button'])")).click();

    }

}
