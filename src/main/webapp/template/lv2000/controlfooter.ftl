<#-- lv2000: closes the row opened by controlheader.ftl -->
${parameters.after!}</dd></dl>
