/*
 * Admin actions that upgrade the deployed WAR from an update service and restart the server.
 * execute fills the service URL from key/value config entry 2, or from a built-in default, for the
 * form. checkNew queries that URL with the running version details and reads a JSON reply. An
 * upgrade takes two checkNew calls: the first sets forceUpgrade and shows a confirmation page that
 * must send the flag back, and the second downloads the file to a temp path and copies it over
 * easyha.war in the app home. restart runs a shell script from the app home.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.model.KeyValueConfig;
import com.lv2000.easyha.probe.HttpChecker;
import com.lv2000.easyha.service.KeyValueConfigDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.opensymphony.xwork2.ActionSupport;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({ @Result(name = "success", location = "home.action", type = "redirect"),
		@Result(name = "fail", location = "/admin/fail.jsp"),
		@Result(name = "input", location = "/admin/upgrade-war.jsp"),
		@Result(name = "input-confirm", location = "/admin/upgrade-war-confirm.jsp"),
		@Result(name = "finish", location = "/admin/upgrade-war-finish.jsp"),
		@Result(name = "input_restart", location = "/admin/restart-msg.jsp")
})
@Controller
public class UpgradeWarAction extends ActionSupport implements
		ServletRequestAware {
	private static Log log = LoggerProvider.getLogger();
	
	@Autowired
	KeyValueConfigDao keyValueConfigService;
	
	// Update service URL. The form posts it, or execute loads it, and checkNew saves it to config
	// entry 2 after any reply that has a recommendType.
	String resUrl;
	
	
	public String getResUrl() {
		return resUrl;
	}

	public void setResUrl(String resUrl) {
		this.resUrl = resUrl;
	}

	// False on the first checkNew call, which sets it to true before showing the confirmation. A
	// request that arrives with it true downloads and installs.
	boolean forceUpgrade = false;

	public boolean isForceUpgrade() {
		return forceUpgrade;
	}

	public void setForceUpgrade(boolean forceUpgrade) {
		this.forceUpgrade = forceUpgrade;
	}

	// Upgrade Confirm related info
	String version;
	String releaseDate;
	String recommendString;
	String descOfNewVersion;

	public String getVersion() {
		return version;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public String getRecommendString() {
		return recommendString;
	}

	public String getDescOfNewVersion() {
		return descOfNewVersion;
	}

	@SkipValidation
	public String execute() throws Exception {
		// Config entry 2 is consulted only when the form supplied no URL, with the built-in
		// address as the fallback.
		if(this.resUrl==null){
			KeyValueConfig kv = keyValueConfigService.getKeyValueConfig(2);
			if(kv!=null){
				this.resUrl = kv.getStrVal();
			}
			else{
				this.resUrl = "http://updates.example/easyha/checkNewWar.php";
			}
		}
		return "input";
	}

	// Needs restart-easyha-server.sh in the app home, and the check only tests that the file
	// exists. The script is started with sh and not waited for, so the response page returns while
	// it runs.
	@SkipValidation
	public String restart() throws Exception {
		// unix/linux
		String shellPath = ServerConfig.getInstance().getAppHome()
				+ "/restart-easyha-server.sh";
		File shellFile = new File(shellPath);
		if (!shellFile.exists()) {
			addActionError(shellPath
					+ " not found, unable to restart the server.");
			return "fail";
		}
		log.info("Restart the server.");
		Runtime.getRuntime().exec("sh " + shellPath);
		return "input_restart";
	}

	@SkipValidation
	public String checkNew() throws Exception {
		// The query string carries the trial, wrapper and licence flags plus the running version,
		// the release date and the public key, which is empty when absent.
		String url = resUrl + "?istrial=true";
		url += "&haswrapper=true";
		url += "&showlic=true";
		url += "&version=" + ServerConfig.getVersion();
		url += "&releasedate=" + ServerConfig.getInstance().getReleaseDate();
		String liccode = ServerConfig.getInstance().getPublicKey();
		url += "&liccode=" + (liccode == null ? "" : liccode);
		String page = null;
		try {
			page = HttpChecker.fetchPage(url, null, 10);
		} catch (Exception e) {
			log.error(resUrl, e);
			addActionError("Unable to check new version. " + e.getMessage());
			return "input";
		}
		log.info(page);

		// optString with a null default yields null for any key the reply lacks, and the branches
		// below rely on that.
		JSONObject jsonObject = JSONObject.fromObject(page);
		String recommendType = jsonObject.optString("recommendType", null);
		String fileUrl = jsonObject.optString("url", null);
		descOfNewVersion = jsonObject.optString("descOfNewVersion", null);

		String errormsg = jsonObject.optString("errormsg", null);

		version = jsonObject.optString("version", null);
		releaseDate = jsonObject.optString("releaseDate", null);

		// Any reply with a recommendType saves the URL, inserting entry 2 if it is missing and
		// updating it otherwise.
		if (recommendType != null) {
			KeyValueConfig kv = keyValueConfigService.getKeyValueConfig(2);
			if(kv==null){
				kv = new KeyValueConfig();
				kv.setId(2);
				kv.setStrVal(this.resUrl);
				keyValueConfigService.addKeyValueConfig(kv);
			}
			else{
				kv.setStrVal(this.resUrl);
				keyValueConfigService.updateKeyValueConfig(kv);
			}
			
		}
		// A non-empty errormsg takes precedence over every recommendType.
		if (errormsg != null && errormsg.length() > 0) {
			addActionError(errormsg);
			return "fail";
		} else if ("recommended".equals(recommendType)
				|| "not-recommended".equals(recommendType)) {
			
			// The first pass stops at the confirmation page with the reply's version details. The
			// recommended flag only changes the wording.
			if (!forceUpgrade) {
				forceUpgrade = true;
				if ("recommended".equals(recommendType)) {
					recommendString = "Yes";
				} else {
					recommendString = "No. (It is not important upgrade).";
				}
				return "input-confirm";
			} else {
				String tmpFilePath = null;
				try {
					log.info(fileUrl);
					tmpFilePath = downloadWar(fileUrl);
				} catch (Exception e) {
					String errmsg = "Failed to download the latest war file. More info: "
							+ e.getMessage();
					log.error(errmsg, e);
					addActionError(errmsg);
					return "fail";
				}
				if (tmpFilePath != null) {
					try {
						String homeDir = ServerConfig.getInstance().getAppHome();
						log.info("Home: " + homeDir);
						if (homeDir == null) {
							addActionError("Home directory is not set.");
							return "fail";
						}
						copyWarFile(tmpFilePath, homeDir + "/easyha.war");
					} catch (Exception e) {
						String errmsg = "Copy and overwrite the WAR file. More info: "
								+ e.getMessage();
						log.error(errmsg, e);
						addActionError(errmsg);
						return "fail";
					}
					// The temp file is removed here only after a successful copy. On failure it
					// remains until JVM exit through deleteOnExit in downloadWar.
					new File(tmpFilePath).delete();
				} else {
					addActionError("Download file failed. The path of downloaded file is null");
					return "fail";
				}
			}
		} else if ("not-updates".equals(recommendType)) {
			addActionError("No new version available.");
			return "input";
		} else if ("major-update".equals(recommendType)) {
			addActionError("Important upgrades available. Unfortunately because too many files need to be replaced, So you should please download the full installation pack, and install again..");
			return "input";
		} else {
			// For an unrecognised recommendType, the raw reply fields are shown as errors.
			addActionError("recommendType=" + recommendType);
			addActionError("descOfNewVersion=" + descOfNewVersion);
			addActionError("url=" + fileUrl);
			return "input";
		}

		// Reached only after the new WAR has been copied into place.
		return "finish";
	}

	// Streams the URL's response body into a new easyha*.war file in java.io.tmpdir and returns
	// its path. Connection failures are rethrown with the URL and exception class in the message.
	private String downloadWar(String url) throws Exception {
		String cookies = null;
		String fileName = null;
		int fileSize = 0;
		HttpURLConnection conn = null;
		URL u = null;
		InputStream in = null;
		FileOutputStream out = null;
		byte[] buffer = new byte[1024];
		int len = 0;
		File realFile = null;

		try {
			u = new URL(url);
			conn = (HttpURLConnection) u.openConnection();

			if (cookies != null) {
				conn.setRequestProperty("cookie", cookies);
			}
			conn.connect();

		} catch (Exception e) {
			throw new Exception("Failed to open the connection. URL:" + url
					+ " More info:" + e.getClass().getName() + ": "
					+ e.getMessage(), e);
		}

		String tmpFolder = System.getProperties().getProperty("java.io.tmpdir");
		File tmpFile = new File(tmpFolder);

		String extName = "war";
		File tmpFilePath = File.createTempFile("easyha", "." + extName,
				tmpFile);

		fileName = tmpFilePath.getPath();
		// Registered for deletion at JVM exit as a fallback in case the caller does not delete the
		// file.
		tmpFilePath.deleteOnExit();

		out = new FileOutputStream(tmpFilePath);
		try {
			in = new BufferedInputStream(conn.getInputStream());
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} finally {
			// Nested finally blocks close the file, then the input stream, then disconnect. Each
			// step runs even if the previous close throws.
			try {
				out.close();
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} finally {
					conn.disconnect();
				}
			}
		}
		return tmpFilePath.getPath();
	}

	// Copies src over dst in 1 KB chunks and returns true once every byte is written; any failure
	// is thrown instead. An existing dst is deleted before copying starts, so a failure mid-copy
	// leaves only a partial file there. If dst does not exist, its parent directories are created
	// first.
	private boolean copyWarFile(String src, String dst) throws Exception {
		boolean isSuccess = false;
		File srcFile = new File(src);
		if (!srcFile.exists()) {
			throw new Exception(src + " not exists.");
		}
		if (srcFile.isFile() == false) {
			throw new Exception(src + " is not folder.");
		}

		File dstFile = new File(dst);
		if (dstFile.exists()) {
			if (dstFile.delete() == false) {
				throw new Exception("Delete file " + dst + " failed.");
			}
		} else {
			if (!dstFile.getParentFile().exists()) {
				if (dstFile.getParentFile().mkdirs() == false) {
					throw new Exception("Create folder of " + dst + " failed.");
				}
			}
		}
		int byteread = 0;
		InputStream in = null;
		OutputStream out = null;

		try {
			in = new FileInputStream(srcFile);
			out = new FileOutputStream(dstFile);
			byte[] buffer = new byte[1024];
			while ((byteread = in.read(buffer)) != -1) {
				out.write(buffer, 0, byteread);
			}
			isSuccess = true;
		} catch (Exception e) {
			throw e;
		} finally {
			// Close errors are printed and swallowed, so they do not replace an exception thrown
			// by the copy.
			if (out != null) {
				try {
					out.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		return isSuccess;
	}

	private HttpServletRequest servletRequest;

	// Called by Struts through ServletRequestAware to inject the current request.
	public void setServletRequest(HttpServletRequest request) {
		this.servletRequest = request;
	}

}
