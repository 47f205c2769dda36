package PelveTec;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

public class txtSearchItems {

    static public WebDriver driver;
    /**
     * Holds the 1-based page positions of matched deals in list order; dealsRead is the cursor
     * into it, advanced only by getPrice.
     */
    static public List<Integer> dealIndexes = new ArrayList<>();
    static public int dealsRead = 0;

    public static List<WebElement> WriteAndExecute(String searchText)
    {
        // Setting chrome driver
        System.setProperty("webdriver.chrome.driver", System.getProperty("webdriver.chrome.driver", "chromedriver.exe"));
        // Creating browser options
        ChromeOptions chromeOptions = new ChromeOptions();
        // Set browser to maximize
        chromeOptions.addArguments("--start-maximized");
        chromeOptions.addArguments("--no-sandbox");
        // Getting chrome driver
        driver = new ChromeDriver(chromeOptions);
        // Waiting for the elements of a page that is still loading.
        driver.manage().timeouts().implicitlyWait(Duration.ofSeconds(10));

        // Going to URL.
        driver.get(System.getProperty("amazon.url", "https://www.amazon.com/"));
        WebElement element = driver.findElement(By.linkText("Today's Deals"));
        element.click();
        // Creating list of elements that will contain products.
        List<WebElement> productList = new ArrayList<WebElement>();
        // Going through first page.
        for (int i=1; i<33; i++)
        {
            // Taking the products one by one.
            element = driver.findElement(By.xpath(String.format("(//div[contains(@id, '100_dealView')])[%s]", i)));
            // Matching the keywords
            if (element.getAttribute("innerHTML").toLowerCase().contains(searchText.toLowerCase())){
                // Adding to the main list that will be returned.
                productList.add(element);
                // The prime/non prime element will be out of synchronization with the main
                // list so adding the index to dealIndexes.
                dealIndexes.add(i);
            }
        }
        return productList;
    }
    public static boolean isPrime(WebElement el)
    {
        // The path starts with //, so it searches the whole page, not el; the stored position
        // picks this product's badge. Call before getPrice, which advances the cursor.
        String text = el.findElement(By.xpath(String.format("(//span[contains(@class, 'a-color-base solidBadgeText')])[%s]", dealIndexes.get(dealsRead)))).getAttribute("innerHTML");
        if (text.toLowerCase().contains("prime".toLowerCase())) {
            return true;
        }
        return false;
    }
    public static String getName(WebElement product){
        return product.findElement(By.id("dealTitle")).getAttribute("innerHTML");
    }
    public static String getPrice(WebElement product){
        String price = null;
        price = product.findElement(By.xpath(String.format("(//span[contains(@class, 'a-size-medium a-color-base inlineBlock unitLineHeight')])[%s]", dealIndexes.get(dealsRead)))).getAttribute("innerHTML");
        // Products must be read with isPrime, then getPrice, in list order; past the last match,
        // get throws IndexOutOfBoundsException.
        dealsRead++;
        return price;
    }
    public static void clickOnItem(WebElement element){
        element.findElement(By.id("dealImage")).click();
    }


    public static void joinPrime(WebElement e) {
        e = driver.findElement(By.partialLinkText("Join Prime"));
        e.click();
    }
    public static void login(){

        WebElement e = driver.findElement(By.xpath("(//input[@type='email'])"));
        e.sendKeys("username");
        e = driver.findElement(By.xpath("(//input[@type='password'])"));
        e.sendKeys("password");
        e.submit();
    }

}
