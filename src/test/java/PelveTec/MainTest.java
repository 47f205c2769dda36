/*
 * Runs Main.main end to end with System.out captured and compares the printed text, then checks
 * Product's badge reading and card click on its own. run swaps in a PrintStream over a byte buffer
 * and restores the original stream in finally, so a throwing run does not leave later output going
 * to the buffer.
 */
package PelveTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.By;

public class MainTest {

    static String run(String searchText) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[] {searchText});
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void listsTheFoundDealsThenBuysTheFirstAndSignsIn() {
        // The trailing empty string makes the joined text end with a line separator, matching the
        // newline println adds after the title line.
        assertEquals(String.join(System.lineSeparator(),
                "Black Kettle | $4.99 | Prime",
                "Red Kettle | $36.99 | not Prime",
                "Blue Kettle | $68.99 | Prime",
                "Green Kettle | $100.99 | Prime",
                "Signed in as username", ""), run("KETTLE"));
    }

    @Test
    public void saysWhenNoDealHoldsTheText() {
        assertEquals("No deal found for: toaster" + System.lineSeparator(), run("toaster"));
    }

    @Test
    public void productReadsTheBadgeAndOpensTheDealOfItsOwnCard() {
        try {
            Product product = new Product(txtSearchItems.WriteAndExecute("kettle"));
            // Card 1 is expected to be the non-Prime Red Kettle deal, so the badge check and the
            // opened deal's text both point at that same card.
            assertFalse(product.isPrime(product.productList.get(1)));
            product.click(product.productList.get(1));
            assertEquals("Red Kettle", txtSearchItems.driver.findElement(By.id("deal")).getText());
        } finally {
            txtSearchItems.driver.quit();
        }
    }
}
