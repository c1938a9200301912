/*
 * Manages media records through MediaMapper, with filtered and counted lookups. Adding writes the
 * generated id back onto the passed Media. Deleting removes the media's actions through ActionDao
 * before removing the media row.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.MediaMapper;
import com.lv2000.easyha.model.ActionVo;
import com.lv2000.easyha.model.Media;
import com.lv2000.easyha.model.MediaExample;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.MediaDao;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MediaService implements MediaDao {

	@Autowired
	private MediaMapper mediaMapper;
	@Autowired
	private CommonMapper commonMapper;

	@Autowired
	private ActionDao actionService;

	private static Log log = LoggerProvider.getLogger();

	@Override
	public int countMedia() {
		MediaExample mediaExample = new MediaExample();
		// An example with no criteria counts every row.
		return mediaMapper.countByExample(mediaExample);
	}

	/**
	 * A validFlag of -1 and a null mediaType skip those filters; any non-null orderBy is used as
	 * the order clause as given.
	 */
	@Override
	public List<Media> findMedia(String orderBy, int validFlag, String mediaType) {
		MediaExample mediaExample = new MediaExample();

		MediaExample.Criteria criteria = null;
		if(validFlag != -1){
			if(criteria == null)
				criteria = mediaExample.createCriteria();
			criteria.andValidFlagEqualTo(validFlag);
		}
		if(mediaType != null){
			if(criteria == null)
				criteria = mediaExample.createCriteria();
			criteria.andMediaTypeEqualTo(mediaType);
		}
		if(orderBy != null)
			mediaExample.setOrderByClause(orderBy);

		return mediaMapper.selectByExample(mediaExample);
	}

	@Override
	public void addMedia(Media m) {
		mediaMapper.insertSelective(m);
		// The passed object receives the new id, so callers can read getMediaId after this
		// returns.
		m.setMediaId(commonMapper.getLastInsertId());
	}

	@Override
	public void updateMedia(Media m) {
		// This is a selective update, so only the non-null fields of m are written.
		mediaMapper.updateByPrimaryKeySelective(m);
	}

	/**
	 * For each media id, the actions found by findActionVosByMedia are deleted first, then the
	 * media row. deleteActionsByIds is called even when no action was found.
	 */
	@Override
	public void deleteMediaByIds(List<Integer> mediaIds) {
		for(Integer mediaId : mediaIds){
			List<ActionVo> actions = actionService.findActionVosByMedia(mediaId);
			ArrayList<Integer> actionIds = new ArrayList<Integer>();
			
			for( ActionVo a: actions)
				actionIds.add(a.getActionId());
			
			actionService.deleteActionsByIds(actionIds);
			
			mediaMapper.deleteByPrimaryKey(mediaId);
		}
	}

	@Override
	public Media getMedia(Integer mediaId) {
		return mediaMapper.selectByPrimaryKey(mediaId);
	}

	@Override
	public List<Media> findMediaByIds(List<Integer> mediaIds) {
		MediaExample me = new MediaExample();
		me.createCriteria().andMediaIdIn(mediaIds);
		return mediaMapper.selectByExample(me);
	}

	@Override
	public List<Media> findEmailMediaBySmtp(int type) {
		MediaExample me = new MediaExample();
		MediaExample.Criteria criteria = me.createCriteria();
		criteria.andSmtpIdEqualTo(type);
		criteria.andMediaTypeEqualTo("email");
		
		return mediaMapper.selectByExample(me);
	}

}
