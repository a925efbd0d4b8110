// Stand-in for the trade SDK, written from the module's calls alone: its set-up has nothing to do, and
// the settings it is given are kept where a test can read them.
package com.alibaba.baichuan.android.trade;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;

public class AlibcTradeSDK
{
  private static String isvCode;
  private static boolean forceH5;
  private static AlibcTaokeParams taokeParams;
  
  public static void asyncInit(Object context, AlibcTradeInitCallback callback)
  {
    callback.onSuccess();
  }
  
  public static void setISVCode(String code)
  {
    isvCode = code;
  }
  
  public static void setForceH5(boolean force)
  {
    forceH5 = force;
  }
  
  public static void setTaokeParams(AlibcTaokeParams params)
  {
    taokeParams = params;
  }
  
  public static String getISVCode()
  {
    return isvCode;
  }
  
  public static boolean isForceH5()
  {
    return forceH5;
  }
  
  public static AlibcTaokeParams getTaokeParams()
  {
    return taokeParams;
  }
}
