// Stand-in for the trade SDK, written from the module's calls alone: a paid trade.
package com.alibaba.baichuan.android.trade.model;

import java.util.List;

public class TradeResult
{
  public PayResult payResult;
  
  public static class PayResult
  {
    /** The ids of the orders paid. */
    public List<String> paySuccessOrders;
  }
}
