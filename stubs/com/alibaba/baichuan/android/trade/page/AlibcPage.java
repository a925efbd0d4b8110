// Stand-in for the trade SDK, written from the module's calls alone: a page at a url.
package com.alibaba.baichuan.android.trade.page;

public class AlibcPage extends AlibcBasePage
{
  public AlibcPage(String url)
  {
    super("page " + url);
  }
}
