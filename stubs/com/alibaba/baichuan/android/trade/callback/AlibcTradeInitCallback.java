// Stand-in for the trade SDK, written from the module's calls alone: told how set-up ended.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback
{
  void onSuccess();
  
  void onFailure(int code, String msg);
}
