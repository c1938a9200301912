/*
 * MyBatis mapper for HouseKeeperCtrl rows keyed by Integer ctrlId; its eleven methods count,
 * insert, select, update and delete either by that key or by HouseKeeperCtrlExample criteria.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.HouseKeeperCtrl;
import com.lv2000.easyha.model.HouseKeeperCtrlExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HouseKeeperCtrlMapper {
    int countByExample(HouseKeeperCtrlExample example);

    int deleteByExample(HouseKeeperCtrlExample example);

    int deleteByPrimaryKey(Integer ctrlId);

    int insert(HouseKeeperCtrl record);

    int insertSelective(HouseKeeperCtrl record);

    List<HouseKeeperCtrl> selectByExample(HouseKeeperCtrlExample example);

    HouseKeeperCtrl selectByPrimaryKey(Integer ctrlId);

    /**
     * Selective and full updates share one signature; the columns each writes are defined by its
     * mapped statement.
     */
    int updateByExampleSelective(@Param("record") HouseKeeperCtrl record, @Param("example") HouseKeeperCtrlExample example);

    int updateByExample(@Param("record") HouseKeeperCtrl record, @Param("example") HouseKeeperCtrlExample example);

    int updateByPrimaryKeySelective(HouseKeeperCtrl record);

    int updateByPrimaryKey(HouseKeeperCtrl record);
}
