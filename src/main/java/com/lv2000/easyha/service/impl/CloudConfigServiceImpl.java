/*
 * Keeps single settings as key-value rows addressed by integer ids and groups a fixed set of them
 * into one CloudSyncConfig. Reads go through getKeyValueConfig. Writes go through saveConfigValue,
 * which inserts or updates depending on whether the id exists. The value read by getConfigVersion
 * is also cached in an instance field.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.mapper.KeyValueConfigMapper;
import com.lv2000.easyha.model.KeyValueConfig;
import com.lv2000.easyha.dto2.CloudSyncConfig;
import com.lv2000.easyha.service.KeyValueConfigDao;

import java.util.UUID;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CloudConfigServiceImpl implements KeyValueConfigDao {
	@Autowired
	private KeyValueConfigMapper keyValueConfigMapper;

	/**
	 * Holds the value of key 9 once it has been read or written. Only setConfigVersion updates it,
	 * so changes made to that row by other means are not seen here.
	 */
	private String cachedSecret = null;

	private static Log log = LoggerProvider.getLogger();

	@Override
	public void updateKeyValueConfig(KeyValueConfig config) {
		this.keyValueConfigMapper.updateByPrimaryKeySelective(config);
	}

	@Override
	public void addKeyValueConfig(KeyValueConfig config) {
		this.keyValueConfigMapper.insertSelective(config);
	}

	@Override
	public KeyValueConfig getKeyValueConfig(Integer id) {
		return this.keyValueConfigMapper.selectByPrimaryKey(id);
	}

	private Integer getIntValue(Integer id, Integer defaultValue) {
		KeyValueConfig config = getKeyValueConfig(id);
		if (config != null) {
			return config.getIntVal();
		}
		return defaultValue;
	}

	private String getStrValue(Integer id) {
		KeyValueConfig config = getKeyValueConfig(id);
		if (config != null) {
			return config.getStrVal();
		}
		return null;
	}

	@Override
	public CloudSyncConfig getKeyValueConfigGroup() {
		CloudSyncConfig config = new CloudSyncConfig();

		// Key 3 holds an integer flag, and only the value 1 enables. A missing row gives the
		// default 0, which means disabled.
		config.setEnable(getIntValue(Integer.valueOf(3), Integer.valueOf(0)).intValue() == 1);

		config.setEid(getStrValue(5));
		config.setEmail(getStrValue(8));
		config.setHashToken(getStrValue(6));
		config.setServerUrl(getStrValue(4));
		config.setProxyId(getIntValue(7, Integer.valueOf(0)));

		// A missing or empty stored URL is replaced by the default only in the returned object;
		// nothing is written back.
		if ((config.getServerUrl() == null) || (config.getServerUrl().length() == 0)) {
			config.setServerUrl("http://sync.example/");
		}
		return config;
	}

	@Override
	public void saveKeyValueConfigGroup(CloudSyncConfig configs) {
		// Null input fields are skipped, so they keep their stored values rather than being
		// cleared. The comparison is made against the group read here, so a URL equal to the
		// default counts as unchanged and is not written, even when no URL row is stored.
		CloudSyncConfig existingConfigs = getKeyValueConfigGroup();
		if (existingConfigs.getEnable() != configs.getEnable())
			saveConfigValue(3, Integer.valueOf(configs.getEnable() ? 1 : 0), null);
		if ((configs.getEid() != null) && (!configs.getEid().equals(existingConfigs.getEid())))
			saveConfigValue(5, null, configs.getEid());
		if ((configs.getEmail() != null) && (!configs.getEmail().equals(existingConfigs.getEmail())))
			saveConfigValue(8, null, configs.getEmail());
		if ((configs.getHashToken() != null) && (!configs.getHashToken().equals(existingConfigs.getHashToken())))
			saveConfigValue(6, null, configs.getHashToken());
		if ((configs.getProxyId() != null) && (!configs.getProxyId().equals(existingConfigs.getProxyId())))
			saveConfigValue(7, configs.getProxyId(), null);
		if ((configs.getServerUrl() != null) && (!configs.getServerUrl().equals(existingConfigs.getServerUrl())))
			saveConfigValue(4, null, configs.getServerUrl());
	}

	// inserts the key when it is missing, otherwise updates it
	private void saveConfigValue(int id, Integer intVal, String strVal) {
		KeyValueConfig config = new KeyValueConfig();
		config.setId(id);
		config.setIntVal(intVal);
		config.setStrVal(strVal);

		if (getKeyValueConfig(Integer.valueOf(id)) == null)
			addKeyValueConfig(config);
		else
			updateKeyValueConfig(config);
	}

	@Override
	public void reloadKeyValueConfigs() {
		// Writing 0 to key 3 makes the next group read report the group as disabled.
		saveConfigValue(3, Integer.valueOf(0), null);
	}

	@Override
	public String getConfigVersion() {
		if (this.cachedSecret != null) {
			return this.cachedSecret;
		}
		String secret = getStrValue(9);
		if (secret != null) {
			this.cachedSecret = secret;
			return secret;
		}
		// None stored yet: a random one is stored, so installs share no passcode.
		setConfigVersion(UUID.randomUUID().toString().replace("-", "").substring(0, 10));
		return this.cachedSecret;
	}

	@Override
	public void setConfigVersion(String version) {
		saveConfigValue(9, null, version);
		this.cachedSecret = version;
	}
}
