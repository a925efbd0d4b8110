// Stand-in for the trade SDK, written from the module's calls alone: the page that adds an item to the cart.
package com.alibaba.baichuan.android.trade.page;

public class AlibcAddCartPage extends AlibcBasePage
{
  public AlibcAddCartPage(String itemId)
  {
    super("add cart page " + itemId);
  }
}
