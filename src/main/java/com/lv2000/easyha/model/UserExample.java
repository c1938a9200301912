/*
 * Builds a description of row filters over user fields: each group is a list of condition entries,
 * and each entry records a SQL fragment plus zero, one, two or a list of values. Callers get a
 * group from createCriteria() or or(), then chain the typed and... methods. Each of those methods
 * passes a fixed column fragment to one of the three add helpers, which reject null values and
 * append a Criterion. The outer object also keeps an order-by string and a distinct flag. This
 * class only stores these pieces; it never combines or renders them into SQL.
 */
package com.lv2000.easyha.model;

import java.util.ArrayList;
import java.util.List;

public class UserExample {
    /**
     * Stored exactly as given with no validation; clear() resets it to null.
     */
    protected String orderByClause;

    /**
     * False until set, and clear() puts it back to false.
     */
    protected boolean distinct;

    /**
     * Created once in the constructor and only emptied by clear(), never set to null, so callers
     * can always iterate it. Groups stay in insertion order and may repeat.
     */
    protected List<Criteria> oredCriteria;

    public UserExample() {
        oredCriteria = new ArrayList<Criteria>();
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public boolean isDistinct() {
        return distinct;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing through it changes this
     * object directly.
     */
    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends without any check, so a null or an already present group is stored again as another
     * entry.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always appends the new group, even when groups already exist, and returns it so conditions
     * can be chained onto it.
     */
    public Criteria or() {
        Criteria criteria = newCriteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * The new group is stored only while the list is empty. For example, the first call sees size
     * 0 and stores its group, but a second call sees size 1 and returns a group that is not stored
     * anywhere; its conditions are lost unless it is passed to or(Criteria).
     */
    public Criteria createCriteria() {
        Criteria criteria = newCriteria();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single point where groups are created; both or() and createCriteria() go through it, so a
     * subclass can override it to supply its own group type.
     */
    protected Criteria newCriteria() {
        return new Criteria();
    }

    /**
     * Returns the object to its just-constructed state. Groups that callers still hold are not
     * changed, but they are no longer reachable from this object.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    /**
     * Holds one group's conditions in call order. Each and... method appends one Criterion and
     * returns this same object cast to Criteria so calls can be chained. The cast succeeds because
     * instances are created only as Criteria; any other subclass would make every chained call
     * throw ClassCastException.
     */
    protected abstract static class GeneratedCriteria {
        /**
         * Duplicates are kept, so calling the same and... method twice adds two equal entries.
         */
        protected List<Criterion> criterions;

        protected GeneratedCriteria() {
            super();
            criterions = new ArrayList<Criterion>();
        }

        /**
         * True once at least one condition was added. A group obtained from or() but never filled
         * reports false.
         */
        public boolean isValid() {
            return criterions.size() > 0;
        }

        /**
         * Returns the same live list as getCriteria(); neither method copies it.
         */
        public List<Criterion> getAllCriteria() {
            return criterions;
        }

        public List<Criterion> getCriteria() {
            return criterions;
        }

        /**
         * Only the condition text is checked. Every caller in this class passes a fixed literal,
         * so the exception can only come from a subclass that passes null.
         */
        protected void addNoValueCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criterions.add(new Criterion(condition));
        }

        /**
         * A null value throws with the property name in the message, for example
         * andUserIdEqualTo(null) fails with "Value for userId cannot be null". An empty list is
         * not null, so it is accepted. The two-argument Criterion constructor leaves the type
         * handler null.
         */
        protected void addValueCriterion(String condition, Object value,
                                         String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criterions.add(new Criterion(condition, value));
        }

        /**
         * Both bounds must be non-null, but their order is not checked, so andUserIdBetween("b",
         * "a") is stored exactly as given.
         */
        protected void addBetweenValueCriterion(String condition, Object value1,
                                                Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            criterions.add(new Criterion(condition, value1, value2));
        }

        /**
         * No-value conditions need no argument, so they cannot fail on input.
         */
        public Criteria andUserIdIsNull() {
            addNoValueCriterion("USER_ID is null");
            return (Criteria) this;
        }

        public Criteria andUserIdIsNotNull() {
            addNoValueCriterion("USER_ID is not null");
            return (Criteria) this;
        }

        public Criteria andUserIdEqualTo(String value) {
            addValueCriterion("USER_ID =", value, "userId");
            return (Criteria) this;
        }

        public Criteria andUserIdNotEqualTo(String value) {
            addValueCriterion("USER_ID <>", value, "userId");
            return (Criteria) this;
        }

        public Criteria andUserIdGreaterThan(String value) {
            addValueCriterion("USER_ID >", value, "userId");
            return (Criteria) this;
        }

        public Criteria andUserIdGreaterThanOrEqualTo(String value) {
            addValueCriterion("USER_ID >=", value, "userId");
            return (Criteria) this;
        }

        public Criteria andUserIdLessThan(String value) {
            addValueCriterion("USER_ID <", value, "userId");
            return (Criteria) this;
        }

        public Criteria andUserIdLessThanOrEqualTo(String value) {
            addValueCriterion("USER_ID <=", value, "userId");
            return (Criteria) this;
        }

        /**
         * The value is stored unchanged; no wildcard characters are added, so the caller must
         * include any pattern characters.
         */
        public Criteria andUserIdLike(String value) {
            addValueCriterion("USER_ID like", value, "userId");
            return (Criteria) this;
        }

        public Criteria andUserIdNotLike(String value) {
            addValueCriterion("USER_ID not like", value, "userId");
            return (Criteria) this;
        }

        /**
         * The list reference itself is stored, not a copy, so changes made to it after this call
         * are seen by the stored condition.
         */
        public Criteria andUserIdIn(List<String> values) {
            addValueCriterion("USER_ID in", values, "userId");
            return (Criteria) this;
        }

        public Criteria andUserIdNotIn(List<String> values) {
            addValueCriterion("USER_ID not in", values, "userId");
            return (Criteria) this;
        }

        /**
         * value1 becomes the first value and value2 the second value of the Criterion, in argument
         * order.
         */
        public Criteria andUserIdBetween(String value1, String value2) {
            addBetweenValueCriterion("USER_ID between", value1, value2, "userId");
            return (Criteria) this;
        }

        public Criteria andUserIdNotBetween(String value1, String value2) {
            addBetweenValueCriterion("USER_ID not between", value1, value2,
                    "userId");
            return (Criteria) this;
        }

        public Criteria andUserNameIsNull() {
            addNoValueCriterion("USER_NAME is null");
            return (Criteria) this;
        }

        public Criteria andUserNameIsNotNull() {
            addNoValueCriterion("USER_NAME is not null");
            return (Criteria) this;
        }

        public Criteria andUserNameEqualTo(String value) {
            addValueCriterion("USER_NAME =", value, "userName");
            return (Criteria) this;
        }

        public Criteria andUserNameNotEqualTo(String value) {
            addValueCriterion("USER_NAME <>", value, "userName");
            return (Criteria) this;
        }

        public Criteria andUserNameGreaterThan(String value) {
            addValueCriterion("USER_NAME >", value, "userName");
            return (Criteria) this;
        }

        public Criteria andUserNameGreaterThanOrEqualTo(String value) {
            addValueCriterion("USER_NAME >=", value, "userName");
            return (Criteria) this;
        }

        public Criteria andUserNameLessThan(String value) {
            addValueCriterion("USER_NAME <", value, "userName");
            return (Criteria) this;
        }

        public Criteria andUserNameLessThanOrEqualTo(String value) {
            addValueCriterion("USER_NAME <=", value, "userName");
            return (Criteria) this;
        }

        /**
         * The pattern is stored as passed, the same way as for the other like methods.
         */
        public Criteria andUserNameLike(String value) {
            addValueCriterion("USER_NAME like", value, "userName");
            return (Criteria) this;
        }

        public Criteria andUserNameNotLike(String value) {
            addValueCriterion("USER_NAME not like", value, "userName");
            return (Criteria) this;
        }

        /**
         * Each element type is not checked here; only the list itself must be non-null.
         */
        public Criteria andUserNameIn(List<String> values) {
            addValueCriterion("USER_NAME in", values, "userName");
            return (Criteria) this;
        }

        public Criteria andUserNameNotIn(List<String> values) {
            addValueCriterion("USER_NAME not in", values, "userName");
            return (Criteria) this;
        }

        public Criteria andUserNameBetween(String value1, String value2) {
            addBetweenValueCriterion("USER_NAME between", value1, value2,
                    "userName");
            return (Criteria) this;
        }

        public Criteria andUserNameNotBetween(String value1, String value2) {
            addBetweenValueCriterion("USER_NAME not between", value1, value2,
                    "userName");
            return (Criteria) this;
        }

        public Criteria andRoleCodeIsNull() {
            addNoValueCriterion("ROLE_CODE is null");
            return (Criteria) this;
        }

        public Criteria andRoleCodeIsNotNull() {
            addNoValueCriterion("ROLE_CODE is not null");
            return (Criteria) this;
        }

        public Criteria andRoleCodeEqualTo(String value) {
            addValueCriterion("ROLE_CODE =", value, "roleCode");
            return (Criteria) this;
        }

        public Criteria andRoleCodeNotEqualTo(String value) {
            addValueCriterion("ROLE_CODE <>", value, "roleCode");
            return (Criteria) this;
        }

        public Criteria andRoleCodeGreaterThan(String value) {
            addValueCriterion("ROLE_CODE >", value, "roleCode");
            return (Criteria) this;
        }

        public Criteria andRoleCodeGreaterThanOrEqualTo(String value) {
            addValueCriterion("ROLE_CODE >=", value, "roleCode");
            return (Criteria) this;
        }

        public Criteria andRoleCodeLessThan(String value) {
            addValueCriterion("ROLE_CODE <", value, "roleCode");
            return (Criteria) this;
        }

        public Criteria andRoleCodeLessThanOrEqualTo(String value) {
            addValueCriterion("ROLE_CODE <=", value, "roleCode");
            return (Criteria) this;
        }

        public Criteria andRoleCodeLike(String value) {
            addValueCriterion("ROLE_CODE like", value, "roleCode");
            return (Criteria) this;
        }

        public Criteria andRoleCodeNotLike(String value) {
            addValueCriterion("ROLE_CODE not like", value, "roleCode");
            return (Criteria) this;
        }

        public Criteria andRoleCodeIn(List<String> values) {
            addValueCriterion("ROLE_CODE in", values, "roleCode");
            return (Criteria) this;
        }

        public Criteria andRoleCodeNotIn(List<String> values) {
            addValueCriterion("ROLE_CODE not in", values, "roleCode");
            return (Criteria) this;
        }

        public Criteria andRoleCodeBetween(String value1, String value2) {
            addBetweenValueCriterion("ROLE_CODE between", value1, value2,
                    "roleCode");
            return (Criteria) this;
        }

        public Criteria andRoleCodeNotBetween(String value1, String value2) {
            addBetweenValueCriterion("ROLE_CODE not between", value1, value2,
                    "roleCode");
            return (Criteria) this;
        }

        public Criteria andPwdIsNull() {
            addNoValueCriterion("PWD is null");
            return (Criteria) this;
        }

        public Criteria andPwdIsNotNull() {
            addNoValueCriterion("PWD is not null");
            return (Criteria) this;
        }

        public Criteria andPwdEqualTo(String value) {
            addValueCriterion("PWD =", value, "pwd");
            return (Criteria) this;
        }

        public Criteria andPwdNotEqualTo(String value) {
            addValueCriterion("PWD <>", value, "pwd");
            return (Criteria) this;
        }

        public Criteria andPwdGreaterThan(String value) {
            addValueCriterion("PWD >", value, "pwd");
            return (Criteria) this;
        }

        public Criteria andPwdGreaterThanOrEqualTo(String value) {
            addValueCriterion("PWD >=", value, "pwd");
            return (Criteria) this;
        }

        public Criteria andPwdLessThan(String value) {
            addValueCriterion("PWD <", value, "pwd");
            return (Criteria) this;
        }

        public Criteria andPwdLessThanOrEqualTo(String value) {
            addValueCriterion("PWD <=", value, "pwd");
            return (Criteria) this;
        }

        /**
         * Works the same way as the other string columns; the value is stored unchanged in the
         * condition.
         */
        public Criteria andPwdLike(String value) {
            addValueCriterion("PWD like", value, "pwd");
            return (Criteria) this;
        }

        public Criteria andPwdNotLike(String value) {
            addValueCriterion("PWD not like", value, "pwd");
            return (Criteria) this;
        }

        public Criteria andPwdIn(List<String> values) {
            addValueCriterion("PWD in", values, "pwd");
            return (Criteria) this;
        }

        public Criteria andPwdNotIn(List<String> values) {
            addValueCriterion("PWD not in", values, "pwd");
            return (Criteria) this;
        }

        public Criteria andPwdBetween(String value1, String value2) {
            addBetweenValueCriterion("PWD between", value1, value2, "pwd");
            return (Criteria) this;
        }

        public Criteria andPwdNotBetween(String value1, String value2) {
            addBetweenValueCriterion("PWD not between", value1, value2, "pwd");
            return (Criteria) this;
        }

        public Criteria andValidFlagIsNull() {
            addNoValueCriterion("VALID_FLAG is null");
            return (Criteria) this;
        }

        public Criteria andValidFlagIsNotNull() {
            addNoValueCriterion("VALID_FLAG is not null");
            return (Criteria) this;
        }

        /**
         * Takes an Integer, so an int literal is autoboxed, while a null Integer reaches the null
         * check and throws.
         */
        public Criteria andValidFlagEqualTo(Integer value) {
            addValueCriterion("VALID_FLAG =", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotEqualTo(Integer value) {
            addValueCriterion("VALID_FLAG <>", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagGreaterThan(Integer value) {
            addValueCriterion("VALID_FLAG >", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("VALID_FLAG >=", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagLessThan(Integer value) {
            addValueCriterion("VALID_FLAG <", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagLessThanOrEqualTo(Integer value) {
            addValueCriterion("VALID_FLAG <=", value, "validFlag");
            return (Criteria) this;
        }

        /**
         * A List of Integer is stored as one value and marked as a list condition by the Criterion
         * constructor.
         */
        public Criteria andValidFlagIn(List<Integer> values) {
            addValueCriterion("VALID_FLAG in", values, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotIn(List<Integer> values) {
            addValueCriterion("VALID_FLAG not in", values, "validFlag");
            return (Criteria) this;
        }

        /**
         * Both Integer bounds are checked for null before autoboxed values are stored.
         */
        public Criteria andValidFlagBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("VALID_FLAG between", value1, value2,
                    "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("VALID_FLAG not between", value1, value2,
                    "validFlag");
            return (Criteria) this;
        }

        public Criteria andEmailIsNull() {
            addNoValueCriterion("EMAIL is null");
            return (Criteria) this;
        }

        public Criteria andEmailIsNotNull() {
            addNoValueCriterion("EMAIL is not null");
            return (Criteria) this;
        }

        public Criteria andEmailEqualTo(String value) {
            addValueCriterion("EMAIL =", value, "email");
            return (Criteria) this;
        }

        public Criteria andEmailNotEqualTo(String value) {
            addValueCriterion("EMAIL <>", value, "email");
            return (Criteria) this;
        }

        public Criteria andEmailGreaterThan(String value) {
            addValueCriterion("EMAIL >", value, "email");
            return (Criteria) this;
        }

        public Criteria andEmailGreaterThanOrEqualTo(String value) {
            addValueCriterion("EMAIL >=", value, "email");
            return (Criteria) this;
        }

        public Criteria andEmailLessThan(String value) {
            addValueCriterion("EMAIL <", value, "email");
            return (Criteria) this;
        }

        public Criteria andEmailLessThanOrEqualTo(String value) {
            addValueCriterion("EMAIL <=", value, "email");
            return (Criteria) this;
        }

        /**
         * The value goes in unchanged, so matching depends entirely on the pattern the caller
         * supplies.
         */
        public Criteria andEmailLike(String value) {
            addValueCriterion("EMAIL like", value, "email");
            return (Criteria) this;
        }

        public Criteria andEmailNotLike(String value) {
            addValueCriterion("EMAIL not like", value, "email");
            return (Criteria) this;
        }

        public Criteria andEmailIn(List<String> values) {
            addValueCriterion("EMAIL in", values, "email");
            return (Criteria) this;
        }

        public Criteria andEmailNotIn(List<String> values) {
            addValueCriterion("EMAIL not in", values, "email");
            return (Criteria) this;
        }

        public Criteria andEmailBetween(String value1, String value2) {
            addBetweenValueCriterion("EMAIL between", value1, value2, "email");
            return (Criteria) this;
        }

        public Criteria andEmailNotBetween(String value1, String value2) {
            addBetweenValueCriterion("EMAIL not between", value1, value2, "email");
            return (Criteria) this;
        }

        public Criteria andCellPhoneIsNull() {
            addNoValueCriterion("CELL_PHONE is null");
            return (Criteria) this;
        }

        public Criteria andCellPhoneIsNotNull() {
            addNoValueCriterion("CELL_PHONE is not null");
            return (Criteria) this;
        }

        public Criteria andCellPhoneEqualTo(String value) {
            addValueCriterion("CELL_PHONE =", value, "cellPhone");
            return (Criteria) this;
        }

        public Criteria andCellPhoneNotEqualTo(String value) {
            addValueCriterion("CELL_PHONE <>", value, "cellPhone");
            return (Criteria) this;
        }

        public Criteria andCellPhoneGreaterThan(String value) {
            addValueCriterion("CELL_PHONE >", value, "cellPhone");
            return (Criteria) this;
        }

        public Criteria andCellPhoneGreaterThanOrEqualTo(String value) {
            addValueCriterion("CELL_PHONE >=", value, "cellPhone");
            return (Criteria) this;
        }

        public Criteria andCellPhoneLessThan(String value) {
            addValueCriterion("CELL_PHONE <", value, "cellPhone");
            return (Criteria) this;
        }

        public Criteria andCellPhoneLessThanOrEqualTo(String value) {
            addValueCriterion("CELL_PHONE <=", value, "cellPhone");
            return (Criteria) this;
        }

        public Criteria andCellPhoneLike(String value) {
            addValueCriterion("CELL_PHONE like", value, "cellPhone");
            return (Criteria) this;
        }

        public Criteria andCellPhoneNotLike(String value) {
            addValueCriterion("CELL_PHONE not like", value, "cellPhone");
            return (Criteria) this;
        }

        public Criteria andCellPhoneIn(List<String> values) {
            addValueCriterion("CELL_PHONE in", values, "cellPhone");
            return (Criteria) this;
        }

        public Criteria andCellPhoneNotIn(List<String> values) {
            addValueCriterion("CELL_PHONE not in", values, "cellPhone");
            return (Criteria) this;
        }

        /**
         * Like every between method, it puts two values into one condition and not into two
         * separate ones.
         */
        public Criteria andCellPhoneBetween(String value1, String value2) {
            addBetweenValueCriterion("CELL_PHONE between", value1, value2, "cellPhone");
            return (Criteria) this;
        }

        public Criteria andCellPhoneNotBetween(String value1, String value2) {
            addBetweenValueCriterion("CELL_PHONE not between", value1, value2,
                    "cellPhone");
            return (Criteria) this;
        }

        public Criteria andTimeZoneIsNull() {
            addNoValueCriterion("TIME_ZONE is null");
            return (Criteria) this;
        }

        public Criteria andTimeZoneIsNotNull() {
            addNoValueCriterion("TIME_ZONE is not null");
            return (Criteria) this;
        }

        public Criteria andTimeZoneEqualTo(String value) {
            addValueCriterion("TIME_ZONE =", value, "timeZone");
            return (Criteria) this;
        }

        public Criteria andTimeZoneNotEqualTo(String value) {
            addValueCriterion("TIME_ZONE <>", value, "timeZone");
            return (Criteria) this;
        }

        public Criteria andTimeZoneGreaterThan(String value) {
            addValueCriterion("TIME_ZONE >", value, "timeZone");
            return (Criteria) this;
        }

        public Criteria andTimeZoneGreaterThanOrEqualTo(String value) {
            addValueCriterion("TIME_ZONE >=", value, "timeZone");
            return (Criteria) this;
        }

        public Criteria andTimeZoneLessThan(String value) {
            addValueCriterion("TIME_ZONE <", value, "timeZone");
            return (Criteria) this;
        }

        public Criteria andTimeZoneLessThanOrEqualTo(String value) {
            addValueCriterion("TIME_ZONE <=", value, "timeZone");
            return (Criteria) this;
        }

        public Criteria andTimeZoneLike(String value) {
            addValueCriterion("TIME_ZONE like", value, "timeZone");
            return (Criteria) this;
        }

        public Criteria andTimeZoneNotLike(String value) {
            addValueCriterion("TIME_ZONE not like", value, "timeZone");
            return (Criteria) this;
        }

        /**
         * As with the other in methods, an empty list passes the null check and is stored as a
         * list condition.
         */
        public Criteria andTimeZoneIn(List<String> values) {
            addValueCriterion("TIME_ZONE in", values, "timeZone");
            return (Criteria) this;
        }

        public Criteria andTimeZoneNotIn(List<String> values) {
            addValueCriterion("TIME_ZONE not in", values, "timeZone");
            return (Criteria) this;
        }

        public Criteria andTimeZoneBetween(String value1, String value2) {
            addBetweenValueCriterion("TIME_ZONE between", value1, value2,
                    "timeZone");
            return (Criteria) this;
        }

        /**
         * The negated range uses the same two-value storage and flags as the plain between form.
         */
        public Criteria andTimeZoneNotBetween(String value1, String value2) {
            addBetweenValueCriterion("TIME_ZONE not between", value1, value2,
                    "timeZone");
            return (Criteria) this;
        }
    }

    /**
     * Concrete group type that the chained methods cast to. Its constructor is protected, so code
     * outside the package and its subclasses must obtain groups through createCriteria() or or().
     */
    public static class Criteria extends GeneratedCriteria {

        protected Criteria() {
            super();
        }
    }

    /**
     * One condition entry. Each constructor sets exactly one of noValue, singleValue, betweenValue
     * or listValue to true, so a reader can choose how to use value and secondValue by checking
     * these flags.
     */
    public static class Criterion {
        private String condition;

        private Object value;

        private Object secondValue;

        private boolean noValue;

        private boolean singleValue;

        private boolean betweenValue;

        private boolean listValue;

        /**
         * Every path from the add helpers leaves this null; only direct calls to the three- or
         * four-argument constructors set it.
         */
        private String typeHandler;

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        public Object getSecondValue() {
            return secondValue;
        }

        public boolean isNoValue() {
            return noValue;
        }

        public boolean isSingleValue() {
            return singleValue;
        }

        public boolean isBetweenValue() {
            return betweenValue;
        }

        public boolean isListValue() {
            return listValue;
        }

        public String getTypeHandler() {
            return typeHandler;
        }

        /**
         * value and secondValue stay null, and noValue is the only flag set.
         */
        protected Criterion(String condition) {
            super();
            this.condition = condition;
            this.typeHandler = null;
            this.noValue = true;
        }

        /**
         * Any List, including an empty one, sets listValue; every other object, including an
         * array, sets singleValue. For example, Arrays.asList("a", "b") gives a list condition,
         * while "a" gives a single-value condition.
         */
        protected Criterion(String condition, Object value, String typeHandler) {
            super();
            this.condition = condition;
            this.value = value;
            this.typeHandler = typeHandler;
            if (value instanceof List<?>) {
                this.listValue = true;
            } else {
                this.singleValue = true;
            }
        }

        /**
         * Delegates with a null type handler, so the list check above still applies.
         */
        protected Criterion(String condition, Object value) {
            this(condition, value, null);
        }

        /**
         * betweenValue is set without any List check, so list arguments here are still treated as
         * a two-value range.
         */
        protected Criterion(String condition, Object value, Object secondValue,
                            String typeHandler) {
            super();
            this.condition = condition;
            this.value = value;
            this.secondValue = secondValue;
            this.typeHandler = typeHandler;
            this.betweenValue = true;
        }

        /**
         * Delegates with a null type handler; this is the form that addBetweenValueCriterion uses.
         */
        protected Criterion(String condition, Object value, Object secondValue) {
            this(condition, value, secondValue, null);
        }
    }
}
