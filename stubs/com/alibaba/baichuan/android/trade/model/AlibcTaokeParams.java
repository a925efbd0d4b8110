// Stand-in for the trade SDK, written from the module's calls alone: the affiliate parameters of a
// trade, the first being the PID; the module passes "" for the other two.
package com.alibaba.baichuan.android.trade.model;

public class AlibcTaokeParams
{
  public final String pid;
  public final String second;
  public final String third;
  
  public AlibcTaokeParams(String pid, String second, String third)
  {
    this.pid = pid;
    this.second = second;
    this.third = third;
  }
}
