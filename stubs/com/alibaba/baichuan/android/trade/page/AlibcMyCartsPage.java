// Stand-in for the trade SDK, written from the module's calls alone: the user's cart page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyCartsPage extends AlibcBasePage
{
  public AlibcMyCartsPage()
  {
    super("my carts page");
  }
}
