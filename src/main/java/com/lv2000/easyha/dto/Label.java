package com.lv2000.easyha.dto;

/**
 * Wraps a single string value, which is null until setValue is called.
 */
public class Label
{

  String	value;


  /**
   * @return the value
   */
  public String getValue()
  {
    return value;
  }

  /**
   * @param value the value to set
   */
  public void setValue( String value )
  {
    this.value = value;
  }
}
