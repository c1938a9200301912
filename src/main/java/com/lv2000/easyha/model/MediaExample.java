/*
 * Builds an in-memory description of a filtered, optionally distinct and ordered query over media
 * records. The description is a list of condition groups that a caller reads back through the
 * getters. A caller obtains a Criteria from createCriteria() or or() and chains and... methods on
 * it. Each of those calls checks its argument and appends one Criterion holding a condition
 * fragment such as "MEDIA_ID =" and its values. Criterion records which of four shapes it has (no
 * value, one value, a list, or a pair), so the reader knows how many values to bind. clear()
 * resets all state so the same object can be reused.
 */
package com.lv2000.easyha.model;

import java.util.ArrayList;
import java.util.List;

public class MediaExample {
    /**
     * Kept as a raw string and returned unchanged; nothing here checks its contents, and null (the
     * initial value and the value after clear()) means no ordering was requested.
     */
    protected String orderByClause;

    /**
     * Starts false and is set back to false by clear(); only the setter turns it on.
     */
    protected boolean distinct;

    /**
     * Each element is one group of conditions, kept in the order it was attached; this mutable
     * list itself is what getOredCriteria hands out.
     */
    protected List<Criteria> oredCriteria = new ArrayList<>();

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
     * Returns the live list, not a copy, so edits by the caller change this object. It may hold
     * Criteria with no conditions, for example one from or() with nothing chained, so a reader can
     * call isValid() on each element to skip empty groups.
     */
    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Attaches a Criteria built elsewhere with no checks, so a null or an instance already in the
     * list is stored again exactly as passed.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always appends, even to an empty list, so calling or() first on a fresh object attaches a
     * group just as createCriteria() would; the returned Criteria is the stored instance, so
     * chained conditions land in the list.
     */
    public Criteria or() {
        Criteria criteria = newCriteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Only attaches when the list is empty. After the first group exists, later calls return a new
     * Criteria that is never stored, and conditions chained on it don't appear in getOredCriteria.
     * For example, createCriteria().andNameEqualTo("a") followed by
     * createCriteria().andNameEqualTo("b") leaves one stored group with only the "a" condition;
     * use or() to add a second group.
     */
    public Criteria createCriteria() {
        Criteria criteria = newCriteria();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single point where Criteria instances are made, used by both or() and createCriteria();
     * overriding it lets a subclass supply a different Criteria subtype.
     */
    protected Criteria newCriteria() {
        return new Criteria();
    }

    /**
     * Resets all three fields to their initial values, so afterwards createCriteria() attaches
     * again as it would on a new object.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    /**
     * Holds the ordered conditions of one group plus the per-column builder methods. It is
     * abstract, and the only subclass shown is Criteria, which is what lets every (Criteria) this
     * cast below succeed; a different subclass would fail those casts with ClassCastException.
     */
    protected abstract static class GeneratedCriteria {
        /**
         * Conditions in the order the builder methods were called; both getters below return this
         * same list.
         */
        protected List<Criterion> criterions = new ArrayList<>();

        /**
         * A group counts as valid only once at least one condition has been added, so a freshly
         * created Criteria returns false.
         */
        public boolean isValid() {
            return criterions.size() > 0;
        }

        /**
         * Returns the same live list as getCriteria(); the two differ only in name.
         */
        public List<Criterion> getAllCriteria() {
            return criterions;
        }

        public List<Criterion> getCriteria() {
            return criterions;
        }

        /**
         * Used by the is null and is not null builders, whose condition strings are fixed
         * literals, so this check can only trip when a subclass passes null. The single-argument
         * Criterion constructor marks the result noValue.
         */
        protected void addNoValueCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criterions.add(new Criterion(condition));
        }

        /**
         * Rejects a null value with a RuntimeException whose message names the property, e.g.
         * andNameEqualTo(null) fails with "Value for name cannot be null" and adds nothing. The
         * typeHandler text feeds only that message: the Criterion is built through the
         * two-argument constructor, so its own typeHandler is null. A List, even an empty one,
         * passes the check and becomes a listValue Criterion.
         */
        protected void addValueCriterion(String condition, Object value, String typeHandler) {
            if (value == null) {
                throw new RuntimeException("Value for " + typeHandler + " cannot be null");
            }
            criterions.add(new Criterion(condition, value));
        }

        /**
         * Both bounds must be non-null, or nothing is added. Their order is not compared, so
         * andMediaIdBetween(10, 5) is stored as value 10 and secondValue 5. The property name, as
         * in addValueCriterion, only appears in the error message.
         */
        protected void addBetweenCriterion(String condition, Object value, Object value2, String typeHandler) {
            if (value == null || value2 == null) {
                throw new RuntimeException("Between values for " + typeHandler + " cannot be null");
            }
            criterions.add(new Criterion(condition, value, value2));
        }

        /**
         * MEDIA_ID builders take Integer. Each one returns this cast to Criteria so calls chain,
         * e.g. createCriteria().andMediaIdGreaterThan(0).andMediaIdLessThan(100) stores "MEDIA_ID
         * >" with 0 and then "MEDIA_ID <" with 100, in that order, in the same group.
         */
        public Criteria andMediaIdIsNull() {
            addNoValueCriterion("MEDIA_ID is null");
            return (Criteria) this;
        }

        public Criteria andMediaIdIsNotNull() {
            addNoValueCriterion("MEDIA_ID is not null");
            return (Criteria) this;
        }

        /**
         * The argument stays boxed. A null reaches addValueCriterion and raises its
         * RuntimeException rather than a NullPointerException, since nothing here unboxes it.
         */
        public Criteria andMediaIdEqualTo(Integer value) {
            addValueCriterion("MEDIA_ID =", value, "mediaId");
            return (Criteria) this;
        }

        public Criteria andMediaIdNotEqualTo(Integer value) {
            addValueCriterion("MEDIA_ID <>", value, "mediaId");
            return (Criteria) this;
        }

        public Criteria andMediaIdGreaterThan(Integer value) {
            addValueCriterion("MEDIA_ID >", value, "mediaId");
            return (Criteria) this;
        }

        public Criteria andMediaIdGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("MEDIA_ID >=", value, "mediaId");
            return (Criteria) this;
        }

        public Criteria andMediaIdLessThan(Integer value) {
            addValueCriterion("MEDIA_ID <", value, "mediaId");
            return (Criteria) this;
        }

        public Criteria andMediaIdLessThanOrEqualTo(Integer value) {
            addValueCriterion("MEDIA_ID <=", value, "mediaId");
            return (Criteria) this;
        }

        /**
         * The whole List is stored as one value. For example, andMediaIdIn(Arrays.asList(1, 2, 3))
         * adds one Criterion with condition "MEDIA_ID in", that list as its value, and listValue
         * true. Only the list reference is null-checked, not its elements.
         */
        public Criteria andMediaIdIn(List<Integer> values) {
            addValueCriterion("MEDIA_ID in", values, "mediaId");
            return (Criteria) this;
        }

        public Criteria andMediaIdNotIn(List<Integer> values) {
            addValueCriterion("MEDIA_ID not in", values, "mediaId");
            return (Criteria) this;
        }

        /**
         * Both bounds go into one Criterion as value and secondValue, flagged betweenValue.
         */
        public Criteria andMediaIdBetween(Integer value1, Integer value2) {
            addBetweenCriterion("MEDIA_ID between", value1, value2, "mediaId");
            return (Criteria) this;
        }

        /**
         * The negation is its own condition string, not a wrapper around the between condition, so
         * it is still a single two-value Criterion.
         */
        public Criteria andMediaIdNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("MEDIA_ID not between", value1, value2, "mediaId");
            return (Criteria) this;
        }

        /**
         * MEDIA_TYPE builders take String. A String is not a List, so every value-taking method
         * here except the In pair yields a singleValue Criterion.
         */
        public Criteria andMediaTypeIsNull() {
            addNoValueCriterion("MEDIA_TYPE is null");
            return (Criteria) this;
        }

        public Criteria andMediaTypeIsNotNull() {
            addNoValueCriterion("MEDIA_TYPE is not null");
            return (Criteria) this;
        }

        /**
         * An empty string is not null, so it passes the check and is stored as the value.
         */
        public Criteria andMediaTypeEqualTo(String value) {
            addValueCriterion("MEDIA_TYPE =", value, "mediaType");
            return (Criteria) this;
        }

        public Criteria andMediaTypeNotEqualTo(String value) {
            addValueCriterion("MEDIA_TYPE <>", value, "mediaType");
            return (Criteria) this;
        }

        public Criteria andMediaTypeGreaterThan(String value) {
            addValueCriterion("MEDIA_TYPE >", value, "mediaType");
            return (Criteria) this;
        }

        public Criteria andMediaTypeGreaterThanOrEqualTo(String value) {
            addValueCriterion("MEDIA_TYPE >=", value, "mediaType");
            return (Criteria) this;
        }

        public Criteria andMediaTypeLessThan(String value) {
            addValueCriterion("MEDIA_TYPE <", value, "mediaType");
            return (Criteria) this;
        }

        public Criteria andMediaTypeLessThanOrEqualTo(String value) {
            addValueCriterion("MEDIA_TYPE <=", value, "mediaType");
            return (Criteria) this;
        }

        /**
         * The pattern is stored exactly as passed and no wildcard is added.
         * andMediaTypeLike("img") holds "img", so a caller wanting a prefix match must pass "img%"
         * itself.
         */
        public Criteria andMediaTypeLike(String value) {
            addValueCriterion("MEDIA_TYPE like", value, "mediaType");
            return (Criteria) this;
        }

        public Criteria andMediaTypeNotLike(String value) {
            addValueCriterion("MEDIA_TYPE not like", value, "mediaType");
            return (Criteria) this;
        }

        /**
         * An empty list is accepted here, since only null is rejected, and is stored as a
         * listValue Criterion with no elements.
         */
        public Criteria andMediaTypeIn(List<String> values) {
            addValueCriterion("MEDIA_TYPE in", values, "mediaType");
            return (Criteria) this;
        }

        public Criteria andMediaTypeNotIn(List<String> values) {
            addValueCriterion("MEDIA_TYPE not in", values, "mediaType");
            return (Criteria) this;
        }

        public Criteria andMediaTypeBetween(String value1, String value2) {
            addBetweenCriterion("MEDIA_TYPE between", value1, value2, "mediaType");
            return (Criteria) this;
        }

        public Criteria andMediaTypeNotBetween(String value1, String value2) {
            addBetweenCriterion("MEDIA_TYPE not between", value1, value2, "mediaType");
            return (Criteria) this;
        }

        /**
         * NAME is a String column with the same builder set as MEDIA_TYPE: null checks,
         * comparisons, like and not like, in and not in, between and not between.
         */
        public Criteria andNameIsNull() {
            addNoValueCriterion("NAME is null");
            return (Criteria) this;
        }

        public Criteria andNameIsNotNull() {
            addNoValueCriterion("NAME is not null");
            return (Criteria) this;
        }

        /**
         * Repeated calls add separate conditions. andNameEqualTo("a").andNameEqualTo("b") stores
         * both, because nothing merges or deduplicates them.
         */
        public Criteria andNameEqualTo(String value) {
            addValueCriterion("NAME =", value, "name");
            return (Criteria) this;
        }

        public Criteria andNameNotEqualTo(String value) {
            addValueCriterion("NAME <>", value, "name");
            return (Criteria) this;
        }

        public Criteria andNameGreaterThan(String value) {
            addValueCriterion("NAME >", value, "name");
            return (Criteria) this;
        }

        public Criteria andNameGreaterThanOrEqualTo(String value) {
            addValueCriterion("NAME >=", value, "name");
            return (Criteria) this;
        }

        public Criteria andNameLessThan(String value) {
            addValueCriterion("NAME <", value, "name");
            return (Criteria) this;
        }

        public Criteria andNameLessThanOrEqualTo(String value) {
            addValueCriterion("NAME <=", value, "name");
            return (Criteria) this;
        }

        public Criteria andNameLike(String value) {
            addValueCriterion("NAME like", value, "name");
            return (Criteria) this;
        }

        public Criteria andNameNotLike(String value) {
            addValueCriterion("NAME not like", value, "name");
            return (Criteria) this;
        }

        /**
         * A null list fails in addValueCriterion before anything is appended, so a failed call
         * leaves the group exactly as it was.
         */
        public Criteria andNameIn(List<String> values) {
            addValueCriterion("NAME in", values, "name");
            return (Criteria) this;
        }

        public Criteria andNameNotIn(List<String> values) {
            addValueCriterion("NAME not in", values, "name");
            return (Criteria) this;
        }

        /**
         * String bounds are stored as given; nothing here compares them or checks which is
         * smaller.
         */
        public Criteria andNameBetween(String value1, String value2) {
            addBetweenCriterion("NAME between", value1, value2, "name");
            return (Criteria) this;
        }

        public Criteria andNameNotBetween(String value1, String value2) {
            addBetweenCriterion("NAME not between", value1, value2, "name");
            return (Criteria) this;
        }

        /**
         * VALID_FLAG builders take Integer and, like MEDIA_ID, offer no like variants.
         */
        public Criteria andValidFlagIsNull() {
            addNoValueCriterion("VALID_FLAG is null");
            return (Criteria) this;
        }

        public Criteria andValidFlagIsNotNull() {
            addNoValueCriterion("VALID_FLAG is not null");
            return (Criteria) this;
        }

        public Criteria andValidFlagEqualTo(Integer value) {
            addValueCriterion("VALID_FLAG =", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotEqualTo(Integer value) {
            addValueCriterion("VALID_FLAG <>", value, "validFlag");
            return (Criteria) this;
        }

        /**
         * Comparison builders on Integer columns store the boxed value with a condition ending in
         * the operator, e.g. "VALID_FLAG >" with 0.
         */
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
         * Same list handling as MEDIA_ID: one Criterion carrying the list, flagged listValue.
         */
        public Criteria andValidFlagIn(List<Integer> values) {
            addValueCriterion("VALID_FLAG in", values, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotIn(List<Integer> values) {
            addValueCriterion("VALID_FLAG not in", values, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagBetween(Integer value1, Integer value2) {
            addBetweenCriterion("VALID_FLAG between", value1, value2, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("VALID_FLAG not between", value1, value2, "validFlag");
            return (Criteria) this;
        }

        /**
         * SMTP_ID is the third Integer column, with the same operators and null rules as MEDIA_ID.
         */
        public Criteria andSmtpIdIsNull() {
            addNoValueCriterion("SMTP_ID is null");
            return (Criteria) this;
        }

        public Criteria andSmtpIdIsNotNull() {
            addNoValueCriterion("SMTP_ID is not null");
            return (Criteria) this;
        }

        /**
         * e.g. andSmtpIdEqualTo(7) adds a Criterion with condition "SMTP_ID =", value 7,
         * singleValue true and secondValue null.
         */
        public Criteria andSmtpIdEqualTo(Integer value) {
            addValueCriterion("SMTP_ID =", value, "smtpId");
            return (Criteria) this;
        }

        public Criteria andSmtpIdNotEqualTo(Integer value) {
            addValueCriterion("SMTP_ID <>", value, "smtpId");
            return (Criteria) this;
        }

        public Criteria andSmtpIdGreaterThan(Integer value) {
            addValueCriterion("SMTP_ID >", value, "smtpId");
            return (Criteria) this;
        }

        public Criteria andSmtpIdGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("SMTP_ID >=", value, "smtpId");
            return (Criteria) this;
        }

        public Criteria andSmtpIdLessThan(Integer value) {
            addValueCriterion("SMTP_ID <", value, "smtpId");
            return (Criteria) this;
        }

        public Criteria andSmtpIdLessThanOrEqualTo(Integer value) {
            addValueCriterion("SMTP_ID <=", value, "smtpId");
            return (Criteria) this;
        }

        public Criteria andSmtpIdIn(List<Integer> values) {
            addValueCriterion("SMTP_ID in", values, "smtpId");
            return (Criteria) this;
        }

        public Criteria andSmtpIdNotIn(List<Integer> values) {
            addValueCriterion("SMTP_ID not in", values, "smtpId");
            return (Criteria) this;
        }

        /**
         * Passing one null bound fails the whole call with "Between values for smtpId cannot be
         * null", and no half-filled Criterion is stored.
         */
        public Criteria andSmtpIdBetween(Integer value1, Integer value2) {
            addBetweenCriterion("SMTP_ID between", value1, value2, "smtpId");
            return (Criteria) this;
        }

        public Criteria andSmtpIdNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("SMTP_ID not between", value1, value2, "smtpId");
            return (Criteria) this;
        }

        /**
         * SUBJECT builders take String, and their messages and conditions name subject and
         * SUBJECT.
         */
        public Criteria andSubjectIsNull() {
            addNoValueCriterion("SUBJECT is null");
            return (Criteria) this;
        }

        public Criteria andSubjectIsNotNull() {
            addNoValueCriterion("SUBJECT is not null");
            return (Criteria) this;
        }

        public Criteria andSubjectEqualTo(String value) {
            addValueCriterion("SUBJECT =", value, "subject");
            return (Criteria) this;
        }

        public Criteria andSubjectNotEqualTo(String value) {
            addValueCriterion("SUBJECT <>", value, "subject");
            return (Criteria) this;
        }

        public Criteria andSubjectGreaterThan(String value) {
            addValueCriterion("SUBJECT >", value, "subject");
            return (Criteria) this;
        }

        public Criteria andSubjectGreaterThanOrEqualTo(String value) {
            addValueCriterion("SUBJECT >=", value, "subject");
            return (Criteria) this;
        }

        public Criteria andSubjectLessThan(String value) {
            addValueCriterion("SUBJECT <", value, "subject");
            return (Criteria) this;
        }

        public Criteria andSubjectLessThanOrEqualTo(String value) {
            addValueCriterion("SUBJECT <=", value, "subject");
            return (Criteria) this;
        }

        /**
         * As with the other like builders, the value is stored unaltered, so any % or _ in it
         * passes through as written.
         */
        public Criteria andSubjectLike(String value) {
            addValueCriterion("SUBJECT like", value, "subject");
            return (Criteria) this;
        }

        public Criteria andSubjectNotLike(String value) {
            addValueCriterion("SUBJECT not like", value, "subject");
            return (Criteria) this;
        }

        public Criteria andSubjectIn(List<String> values) {
            addValueCriterion("SUBJECT in", values, "subject");
            return (Criteria) this;
        }

        public Criteria andSubjectNotIn(List<String> values) {
            addValueCriterion("SUBJECT not in", values, "subject");
            return (Criteria) this;
        }

        public Criteria andSubjectBetween(String value1, String value2) {
            addBetweenCriterion("SUBJECT between", value1, value2, "subject");
            return (Criteria) this;
        }

        public Criteria andSubjectNotBetween(String value1, String value2) {
            addBetweenCriterion("SUBJECT not between", value1, value2, "subject");
            return (Criteria) this;
        }

        /**
         * MAIL_BODY builders follow the same String pattern; long values are stored as given, with
         * no length check.
         */
        public Criteria andMailBodyIsNull() {
            addNoValueCriterion("MAIL_BODY is null");
            return (Criteria) this;
        }

        public Criteria andMailBodyIsNotNull() {
            addNoValueCriterion("MAIL_BODY is not null");
            return (Criteria) this;
        }

        public Criteria andMailBodyEqualTo(String value) {
            addValueCriterion("MAIL_BODY =", value, "mailBody");
            return (Criteria) this;
        }

        public Criteria andMailBodyNotEqualTo(String value) {
            addValueCriterion("MAIL_BODY <>", value, "mailBody");
            return (Criteria) this;
        }

        public Criteria andMailBodyGreaterThan(String value) {
            addValueCriterion("MAIL_BODY >", value, "mailBody");
            return (Criteria) this;
        }

        public Criteria andMailBodyGreaterThanOrEqualTo(String value) {
            addValueCriterion("MAIL_BODY >=", value, "mailBody");
            return (Criteria) this;
        }

        public Criteria andMailBodyLessThan(String value) {
            addValueCriterion("MAIL_BODY <", value, "mailBody");
            return (Criteria) this;
        }

        public Criteria andMailBodyLessThanOrEqualTo(String value) {
            addValueCriterion("MAIL_BODY <=", value, "mailBody");
            return (Criteria) this;
        }

        /**
         * The pattern string is stored unaltered, including any wildcards the caller supplies.
         */
        public Criteria andMailBodyLike(String value) {
            addValueCriterion("MAIL_BODY like", value, "mailBody");
            return (Criteria) this;
        }

        public Criteria andMailBodyNotLike(String value) {
            addValueCriterion("MAIL_BODY not like", value, "mailBody");
            return (Criteria) this;
        }

        public Criteria andMailBodyIn(List<String> values) {
            addValueCriterion("MAIL_BODY in", values, "mailBody");
            return (Criteria) this;
        }

        public Criteria andMailBodyNotIn(List<String> values) {
            addValueCriterion("MAIL_BODY not in", values, "mailBody");
            return (Criteria) this;
        }

        public Criteria andMailBodyBetween(String value1, String value2) {
            addBetweenCriterion("MAIL_BODY between", value1, value2, "mailBody");
            return (Criteria) this;
        }

        public Criteria andMailBodyNotBetween(String value1, String value2) {
            addBetweenCriterion("MAIL_BODY not between", value1, value2, "mailBody");
            return (Criteria) this;
        }

        /**
         * COMMAND builders take String; the "command" text passed to the helpers is used only in
         * error messages.
         */
        public Criteria andCommandIsNull() {
            addNoValueCriterion("COMMAND is null");
            return (Criteria) this;
        }

        public Criteria andCommandIsNotNull() {
            addNoValueCriterion("COMMAND is not null");
            return (Criteria) this;
        }

        public Criteria andCommandEqualTo(String value) {
            addValueCriterion("COMMAND =", value, "command");
            return (Criteria) this;
        }

        public Criteria andCommandNotEqualTo(String value) {
            addValueCriterion("COMMAND <>", value, "command");
            return (Criteria) this;
        }

        public Criteria andCommandGreaterThan(String value) {
            addValueCriterion("COMMAND >", value, "command");
            return (Criteria) this;
        }

        public Criteria andCommandGreaterThanOrEqualTo(String value) {
            addValueCriterion("COMMAND >=", value, "command");
            return (Criteria) this;
        }

        public Criteria andCommandLessThan(String value) {
            addValueCriterion("COMMAND <", value, "command");
            return (Criteria) this;
        }

        public Criteria andCommandLessThanOrEqualTo(String value) {
            addValueCriterion("COMMAND <=", value, "command");
            return (Criteria) this;
        }

        public Criteria andCommandLike(String value) {
            addValueCriterion("COMMAND like", value, "command");
            return (Criteria) this;
        }

        public Criteria andCommandNotLike(String value) {
            addValueCriterion("COMMAND not like", value, "command");
            return (Criteria) this;
        }

        /**
         * Element types are not checked beyond the List<String> parameter; the list reference is
         * stored as is.
         */
        public Criteria andCommandIn(List<String> values) {
            addValueCriterion("COMMAND in", values, "command");
            return (Criteria) this;
        }

        public Criteria andCommandNotIn(List<String> values) {
            addValueCriterion("COMMAND not in", values, "command");
            return (Criteria) this;
        }

        public Criteria andCommandBetween(String value1, String value2) {
            addBetweenCriterion("COMMAND between", value1, value2, "command");
            return (Criteria) this;
        }

        public Criteria andCommandNotBetween(String value1, String value2) {
            addBetweenCriterion("COMMAND not between", value1, value2, "command");
            return (Criteria) this;
        }

        /**
         * HTTP_LINK builders take String and add conditions on the HTTP_LINK column.
         */
        public Criteria andHttpLinkIsNull() {
            addNoValueCriterion("HTTP_LINK is null");
            return (Criteria) this;
        }

        public Criteria andHttpLinkIsNotNull() {
            addNoValueCriterion("HTTP_LINK is not null");
            return (Criteria) this;
        }

        public Criteria andHttpLinkEqualTo(String value) {
            addValueCriterion("HTTP_LINK =", value, "httpLink");
            return (Criteria) this;
        }

        public Criteria andHttpLinkNotEqualTo(String value) {
            addValueCriterion("HTTP_LINK <>", value, "httpLink");
            return (Criteria) this;
        }

        public Criteria andHttpLinkGreaterThan(String value) {
            addValueCriterion("HTTP_LINK >", value, "httpLink");
            return (Criteria) this;
        }

        public Criteria andHttpLinkGreaterThanOrEqualTo(String value) {
            addValueCriterion("HTTP_LINK >=", value, "httpLink");
            return (Criteria) this;
        }

        public Criteria andHttpLinkLessThan(String value) {
            addValueCriterion("HTTP_LINK <", value, "httpLink");
            return (Criteria) this;
        }

        public Criteria andHttpLinkLessThanOrEqualTo(String value) {
            addValueCriterion("HTTP_LINK <=", value, "httpLink");
            return (Criteria) this;
        }

        /**
         * Stored as a singleValue Criterion with condition "HTTP_LINK like" and the pattern as
         * passed.
         */
        public Criteria andHttpLinkLike(String value) {
            addValueCriterion("HTTP_LINK like", value, "httpLink");
            return (Criteria) this;
        }

        public Criteria andHttpLinkNotLike(String value) {
            addValueCriterion("HTTP_LINK not like", value, "httpLink");
            return (Criteria) this;
        }

        public Criteria andHttpLinkIn(List<String> values) {
            addValueCriterion("HTTP_LINK in", values, "httpLink");
            return (Criteria) this;
        }

        public Criteria andHttpLinkNotIn(List<String> values) {
            addValueCriterion("HTTP_LINK not in", values, "httpLink");
            return (Criteria) this;
        }

        public Criteria andHttpLinkBetween(String value1, String value2) {
            addBetweenCriterion("HTTP_LINK between", value1, value2, "httpLink");
            return (Criteria) this;
        }

        public Criteria andHttpLinkNotBetween(String value1, String value2) {
            addBetweenCriterion("HTTP_LINK not between", value1, value2, "httpLink");
            return (Criteria) this;
        }

        /**
         * CLASS_NAME builders take String. Its null-check builders go through addNoValueCriterion
         * and carry no value.
         */
        public Criteria andClassNameIsNull() {
            addNoValueCriterion("CLASS_NAME is null");
            return (Criteria) this;
        }

        public Criteria andClassNameIsNotNull() {
            addNoValueCriterion("CLASS_NAME is not null");
            return (Criteria) this;
        }

        public Criteria andClassNameEqualTo(String value) {
            addValueCriterion("CLASS_NAME =", value, "className");
            return (Criteria) this;
        }

        public Criteria andClassNameNotEqualTo(String value) {
            addValueCriterion("CLASS_NAME <>", value, "className");
            return (Criteria) this;
        }

        public Criteria andClassNameGreaterThan(String value) {
            addValueCriterion("CLASS_NAME >", value, "className");
            return (Criteria) this;
        }

        public Criteria andClassNameGreaterThanOrEqualTo(String value) {
            addValueCriterion("CLASS_NAME >=", value, "className");
            return (Criteria) this;
        }

        public Criteria andClassNameLessThan(String value) {
            addValueCriterion("CLASS_NAME <", value, "className");
            return (Criteria) this;
        }

        public Criteria andClassNameLessThanOrEqualTo(String value) {
            addValueCriterion("CLASS_NAME <=", value, "className");
            return (Criteria) this;
        }

        public Criteria andClassNameLike(String value) {
            addValueCriterion("CLASS_NAME like", value, "className");
            return (Criteria) this;
        }

        public Criteria andClassNameNotLike(String value) {
            addValueCriterion("CLASS_NAME not like", value, "className");
            return (Criteria) this;
        }

        /**
         * A listValue Criterion, read back by checking isListValue() and getValue().
         */
        public Criteria andClassNameIn(List<String> values) {
            addValueCriterion("CLASS_NAME in", values, "className");
            return (Criteria) this;
        }

        public Criteria andClassNameNotIn(List<String> values) {
            addValueCriterion("CLASS_NAME not in", values, "className");
            return (Criteria) this;
        }

        public Criteria andClassNameBetween(String value1, String value2) {
            addBetweenCriterion("CLASS_NAME between", value1, value2, "className");
            return (Criteria) this;
        }

        public Criteria andClassNameNotBetween(String value1, String value2) {
            addBetweenCriterion("CLASS_NAME not between", value1, value2, "className");
            return (Criteria) this;
        }

        /**
         * PARAM1 builders take String, with conditions on the PARAM1 column and "param1" in error
         * messages.
         */
        public Criteria andParam1IsNull() {
            addNoValueCriterion("PARAM1 is null");
            return (Criteria) this;
        }

        public Criteria andParam1IsNotNull() {
            addNoValueCriterion("PARAM1 is not null");
            return (Criteria) this;
        }

        public Criteria andParam1EqualTo(String value) {
            addValueCriterion("PARAM1 =", value, "param1");
            return (Criteria) this;
        }

        public Criteria andParam1NotEqualTo(String value) {
            addValueCriterion("PARAM1 <>", value, "param1");
            return (Criteria) this;
        }

        public Criteria andParam1GreaterThan(String value) {
            addValueCriterion("PARAM1 >", value, "param1");
            return (Criteria) this;
        }

        public Criteria andParam1GreaterThanOrEqualTo(String value) {
            addValueCriterion("PARAM1 >=", value, "param1");
            return (Criteria) this;
        }

        public Criteria andParam1LessThan(String value) {
            addValueCriterion("PARAM1 <", value, "param1");
            return (Criteria) this;
        }

        public Criteria andParam1LessThanOrEqualTo(String value) {
            addValueCriterion("PARAM1 <=", value, "param1");
            return (Criteria) this;
        }

        public Criteria andParam1Like(String value) {
            addValueCriterion("PARAM1 like", value, "param1");
            return (Criteria) this;
        }

        public Criteria andParam1NotLike(String value) {
            addValueCriterion("PARAM1 not like", value, "param1");
            return (Criteria) this;
        }

        public Criteria andParam1In(List<String> values) {
            addValueCriterion("PARAM1 in", values, "param1");
            return (Criteria) this;
        }

        public Criteria andParam1NotIn(List<String> values) {
            addValueCriterion("PARAM1 not in", values, "param1");
            return (Criteria) this;
        }

        public Criteria andParam1Between(String value1, String value2) {
            addBetweenCriterion("PARAM1 between", value1, value2, "param1");
            return (Criteria) this;
        }

        /**
         * Last builder; like the others it appends one Criterion and returns the same Criteria for
         * further chaining.
         */
        public Criteria andParam1NotBetween(String value1, String value2) {
            addBetweenCriterion("PARAM1 not between", value1, value2, "param1");
            return (Criteria) this;
        }
    }

    /**
     * Criteria is the concrete group type. Its constructor is protected, so code outside this
     * package and its subclasses gets instances from createCriteria() or or() through
     * newCriteria().
     */
    public static class Criteria extends GeneratedCriteria {

        protected Criteria() {
            super();
        }
    }

    /**
     * One stored condition. There are no setters, and whichever constructor ran sets exactly one
     * of noValue, singleValue, betweenValue and listValue to true, so a reader can branch on those
     * flags to decide how many values to bind.
     */
    public static class Criterion {
        private String condition;

        /**
         * null for noValue conditions; for listValue conditions it holds the List itself.
         */
        private Object value;

        /**
         * Set only by the between constructors and null otherwise.
         */
        private Object secondValue;

        private boolean noValue;

        private boolean singleValue;

        private boolean betweenValue;

        private boolean listValue;

        /**
         * Only the four-argument and three-argument constructors take it. The builders in
         * GeneratedCriteria always use the overloads that pass null, so every Criterion they make
         * has a null typeHandler.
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
         * For noValue conditions; value and secondValue keep their default null.
         */
        protected Criterion(String condition) {
            super();
            this.condition = condition;
            this.typeHandler = null;
            this.noValue = true;
        }

        /**
         * The test is on the runtime object: any List, such as an ArrayList of Integer, sets
         * listValue, and anything else, including a String or an array, sets singleValue. A null
         * value would give singleValue, since instanceof is false for null, but addValueCriterion
         * rejects null before getting here.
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
         * This is the overload addValueCriterion calls; it delegates with a null typeHandler.
         */
        protected Criterion(String condition, Object value) {
            this(condition, value, null);
        }

        /**
         * Sets only betweenValue. The two values are stored without any comparison or null check,
         * since addBetweenCriterion checks them beforehand.
         */
        protected Criterion(String condition, Object value, Object secondValue, String typeHandler) {
            super();
            this.condition = condition;
            this.value = value;
            this.secondValue = secondValue;
            this.typeHandler = typeHandler;
            this.betweenValue = true;
        }

        /**
         * The overload addBetweenCriterion uses; it delegates with a null typeHandler.
         */
        protected Criterion(String condition, Object value, Object secondValue) {
            this(condition, value, secondValue, null);
        }
    }
}
