// Stand-in for the host engine's script call context, written from the module's calls alone: one
// script call `name(params, callback)`, whose replies go to the script's callback as (ret, err).
package com.uzmap.pkg.uzcore.uzmodule;

import java.util.function.BiConsumer;

import org.json.JSONObject;

public class UZModuleContext
{
  private final JSONObject params;
  private final BiConsumer<JSONObject, JSONObject> callback;
  
  public UZModuleContext(JSONObject params, BiConsumer<JSONObject, JSONObject> callback)
  {
    this.params = params;
    this.callback = callback;
  }
  
  /** True when the call's params lack name or hold null for it. */
  public boolean isNull(String name)
  {
    return params.isNull(name);
  }
  
  /** The param as a string; "" when it is missing. */
  public String optString(String name)
  {
    return params.optString(name);
  }
  
  public void success(JSONObject ret, boolean finished)
  {
    callback.accept(ret, null);
  }
  
  public void error(JSONObject ret, JSONObject err, boolean finished)
  {
    callback.accept(ret, err);
  }
}
