package com.lv2000.easyha.service;

import com.lv2000.easyha.model.HouseKeeperCtrl;

/**
 * HouseKeeper控制数据访问接口
 * 处理HouseKeeper运行状态控制相关的数据操作
 */
public interface HouseKeeperCtrlDao {

    /**
     * 停止HouseKeeper任务
     */
    void stopHouseKeeper();

    /**
     * 获取HouseKeeper控制信息
     * @return HouseKeeper控制信息
     */
    HouseKeeperCtrl getHouseKeeperCtrl();

    /**
     * 保存HouseKeeper控制信息
     * @param hkctrl HouseKeeper控制信息
     */
    void saveHouseKeeperCtrl(HouseKeeperCtrl hkctrl);

    /**
     * 启动HouseKeeper任务
     */
    void startHouseKeeper();
}
