// Stand-in for the trade SDK, written from the module's calls alone: how a page is opened.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams
{
  public OpenType openType;
  public boolean flag;
  
  public AlibcShowParams(OpenType openType, boolean flag)
  {
    this.openType = openType;
    this.flag = flag;
  }
}
