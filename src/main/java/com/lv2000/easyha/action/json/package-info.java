/**
 * The pages call these json-default actions by name!method (jsonHome!liveSummary,
 * getHtmlStringById!retrieve...), so every method may be called.
 */
@org.apache.struts2.convention.annotation.AllowedMethods("regex:.*")
package com.lv2000.easyha.action.json;
