package com.lv2000.easyha.model;

/**
 * ActionExample for ActionVo queries, with one more condition: the action, its media and its
 * trigger are all enabled.
 */
public class ActionVoExample extends ActionExample {
    @Override
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    @Override
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    public static class Criteria extends ActionExample.Criteria {
        public Criteria andAllRelatedIsValid() {
            addCriterion("VALID_FLAG = 1");
            addCriterion("MEDIA_ID in ( select media_id from hadb.media where valid_flag = 1 )");
            addCriterion("TRIGGER_ID in ( select trigger_id from hadb.triggers where valid_flag = 1 )");
            return this;
        }
    }
}
