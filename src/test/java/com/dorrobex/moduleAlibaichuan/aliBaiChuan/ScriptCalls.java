package com.dorrobex.moduleAlibaichuan.aliBaiChuan;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/** Joins a test to the module as the host does: one module on one web view, replies collected. */
abstract class ScriptCalls
{
  final mAliBaiChuan module = new mAliBaiChuan(new UZWebView());
  final List<JSONObject> rets = new ArrayList<>();
  final List<JSONObject> errs = new ArrayList<>();
  
  UZModuleContext call(String params)
  {
    rets.clear();
    errs.clear();
    return new UZModuleContext(new JSONObject(params), (ret, err) ->
    {
      if (err == null)
      {
        rets.add(ret);
      }
      else
      {
        errs.add(err);
      }
    });
  }
  
  /** The only reply, which must be an error. */
  JSONObject err()
  {
    if (!rets.isEmpty() || errs.size() != 1)
    {
      throw new AssertionError("expected one err reply, got rets " + rets + " errs " + errs);
    }
    return errs.get(0);
  }
  
  /** The only reply, which must be a success. */
  JSONObject ret()
  {
    if (rets.size() != 1 || !errs.isEmpty())
    {
      throw new AssertionError("expected one ret reply, got rets " + rets + " errs " + errs);
    }
    return rets.get(0);
  }
}
