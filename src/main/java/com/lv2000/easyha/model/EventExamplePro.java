/*
 * Extends the event query builder so its factory hands out a Criteria subtype with one extra
 * condition, which restricts ITEM_ID to items of a given item_type through a subquery.
 */
package com.lv2000.easyha.model;

public class EventExamplePro extends EventExample {
	@Override
	public Criteria createCriteria() {
	    	Criteria criteria = newCriteria();
	    	if (oredCriteria.size() == 0) {
	    		oredCriteria.add(criteria);
	    	}
	    	return criteria;
	  }
	@Override
	protected Criteria newCriteria() {
	    	Criteria criteria = new Criteria();
	    	return criteria;
	 }
    public static class Criteria extends EventExample.Criteria {    	
    	public Criteria andItemIdOfItemType(Integer value) {
        	// The number is written into the condition text, so the entry is stored as a no-value
        	// Criterion.
        	addCondition("ITEM_ID in ( select item_id from hadb.items where item_type="+value+" )");
	    	return this;
	    }    	    
    }//of Criteria
   
}//of EventExamplePro
