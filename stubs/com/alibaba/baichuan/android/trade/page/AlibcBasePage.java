// Stand-in for the trade SDK, written from the module's calls alone: a page to open, which names
// itself with its values.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage
{
  private final String name;
  
  protected AlibcBasePage(String name)
  {
    this.name = name;
  }
  
  @Override
  public String toString()
  {
    return name;
  }
}
