// Stand-in for the host engine's web view, written from the module's calls alone: the host hands one
// to each module it creates. This stand-in renders nothing.
package com.uzmap.pkg.uzcore;

public class UZWebView
{
}
