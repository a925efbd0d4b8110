// Stand-in for the trade SDK's sign-in service, written from the module's calls alone: told how a
// sign-in ended.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcLoginCallback
{
  void onSuccess();
  
  void onFailure(int code, String msg);
}
