/*
 * Read-only MyBatis lookups returning ActionVo rows by ActionExample criteria or by action id.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.ActionExample;
import com.lv2000.easyha.model.ActionVo;

import java.util.List;

public interface ActionVoMapper {
    List<ActionVo> selectByExample(ActionExample example);

    ActionVo selectByPrimaryKey(Integer actionId);
}
