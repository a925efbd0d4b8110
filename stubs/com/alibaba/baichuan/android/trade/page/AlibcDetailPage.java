// Stand-in for the trade SDK, written from the module's calls alone: an item's detail page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage
{
  public AlibcDetailPage(String itemId)
  {
    super("detail page " + itemId);
  }
}
