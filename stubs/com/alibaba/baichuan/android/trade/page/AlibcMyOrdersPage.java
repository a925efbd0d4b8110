// Stand-in for the trade SDK, written from the module's calls alone: the user's orders page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcBasePage
{
  public AlibcMyOrdersPage(int status, boolean allOrder)
  {
    super("my orders page status " + status + " allOrder " + allOrder);
  }
}
