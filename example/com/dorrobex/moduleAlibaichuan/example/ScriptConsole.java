package com.dorrobex.moduleAlibaichuan.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

import com.dorrobex.moduleAlibaichuan.aliBaiChuan.mAliBaiChuan;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * Does the host's part: one web view with one module on it, and each line of standard input a script
 * call, the method name and then, optionally, its params as one JSON object. Each reply is printed as
 * "ret: <json>" or "err: <json>".
 */
public class ScriptConsole
{
  public static void main(String[] args) throws Exception
  {
    mAliBaiChuan module = new mAliBaiChuan(new UZWebView());
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    String line;
    while ((line = in.readLine()) != null)
    {
      line = line.trim();
      if (line.isEmpty())
      {
        continue;
      }
      String[] call = line.split("\\s+", 2);
      try
      {
        Method method = module.getClass().getMethod("jsmethod_" + call[0], UZModuleContext.class);
        JSONObject params = new JSONObject(call.length > 1 ? call[1] : "{}");
        method.invoke(module, new UZModuleContext(params,
            (ret, err) -> System.out.println(err == null ? "ret: " + ret : "err: " + err)));
      }
      catch (NoSuchMethodException e)
      {
        System.out.println(call[0] + " is no call of the module");
      }
      catch (InvocationTargetException e)
      {
        System.out.println(call[0] + " threw " + e.getCause());
      }
      catch (Exception e)
      {
        System.out.println(call[0] + " failed: " + e);
      }
    }
  }
}
