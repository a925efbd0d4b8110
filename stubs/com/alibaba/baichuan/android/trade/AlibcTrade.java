// Stand-in for the trade SDK's trade and payment flow, written from the module's calls alone. It opens
// no page and takes no payment: every page is answered unpaid, unless a test's own call to payNext
// has set a paid result for the next show.
package com.alibaba.baichuan.android.trade;

import java.util.Map;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

public class AlibcTrade
{
  private static TradeResult nextResult;
  
  /** For tests only: the next show answers with this paid result. */
  public static void payNext(TradeResult result)
  {
    nextResult = result;
  }
  
  public static void show(Object context, AlibcBasePage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
      Map<String, String> exParams, AlibcTradeCallback callback)
  {
    TradeResult result = nextResult;
    nextResult = null;
    if (result != null)
    {
      callback.onTradeSuccess(result);
      return;
    }
    callback.onFailure(402, "not paid: " + page + ", " + showParams.openType + ", pid " + taokeParams.pid + ", " + exParams);
  }
}
