// Stand-in for the trade SDK, written from the module's calls alone: a shop's page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcBasePage
{
  public AlibcShopPage(String shopId)
  {
    super("shop page " + shopId);
  }
}
