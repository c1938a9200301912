package com.lv2000.easyha.common.vo.type;

import com.lv2000.easyha.dto.meta.MonitorTypes;

/**
 * Item (command) type names, as the item models show them.
 */
public class CommandType {
    /**
     * Short name of an item type, e.g. for 1 the vmstat type's name; the names are the ones
     * MonitorTypes keeps.
     */
    public static String getCommandTypeShortName(Integer itemType) {
        return MonitorTypes.getName(itemType);
    }
}
