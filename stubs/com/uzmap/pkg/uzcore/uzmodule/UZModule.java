// Stand-in for the host engine's module base class, written from the module's calls alone.
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule
{
  private final UZWebView webView;
  
  public UZModule(UZWebView webView)
  {
    this.webView = webView;
  }
  
  /**
   * The context that the module opens the SDK's screens from: here the web view it was given.
   */
  public Object getContext()
  {
    return webView;
  }
}
