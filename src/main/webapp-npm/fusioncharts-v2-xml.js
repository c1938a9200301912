
/* Appended to FusionCharts.js by the "stage" script of package.json. The chart XML the actions
 * build is in the FusionCharts v2 form, where <set name=".."> and <category name=".."> give the
 * x-axis labels; the JavaScript charts read them from "label". The v2 movies also decoded "%25" to "%". */
(function (proto) {
	var setXMLData = proto.setXMLData;
	proto.setXMLData = function (xml) {
		var args = Array.prototype.slice.call(arguments);
		if (typeof xml == "string") args[0] = xml.replace(/(<(?:set|category)\b[^>]*?\s)name=/gi, "$1label=").replace(/%25/g, "%");
		return setXMLData.apply(this, args);
	};
})(FusionCharts.prototype);
