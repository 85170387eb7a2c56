/*
 * Integer ids that data binding uses to name bindable variables; setVariable matches against them.
 */
package net.torrilor.davinci;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int onClick = 2;

  public static final int viewmodel = 3;
}
