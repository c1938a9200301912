/**
 * The pages call these actions by name!method (jsonMobileHome!liveSummary, jsonGetInfo!getItems,
 * mobile-home!appStat), so every method may be called.
 */
@org.apache.struts2.convention.annotation.AllowedMethods("regex:.*")
package com.lv2000.easyha.action.mobile;
