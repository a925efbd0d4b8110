// Stand-in for the trade SDK, written from the module's calls alone: a page opens as H5 or natively.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType
{
  H5, Native
}
