// Stand-in for the trade SDK, written from the module's calls alone: told how a page's trade ended.
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.android.trade.model.TradeResult;

public interface AlibcTradeCallback
{
  void onTradeSuccess(TradeResult tradeResult);
  
  void onFailure(int code, String msg);
}
