/*
 * Builds a filter for host records as plain data: an outer list of Criteria groups, each holding
 * Criterion entries. Each entry pairs a column-and-operator fragment such as "PORT =" with no
 * value, one value, two values or a list of values. Callers start a group with createCriteria or
 * or(), chain and... methods on it, and may also set a distinct flag and a raw order-by string.
 * Each and... method goes through one of three add helpers in GeneratedCriteria, which reject null
 * values and pick the Criterion constructor that sets the matching shape flag. Nothing here joins
 * the fragments into a query; whatever reads getOredCriteria decides how groups and entries
 * combine.
 */
package com.lv2000.easyha.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HostExample {
	/**
	 * Held as raw text and returned unchanged by getOrderByClause; it is null after construction
	 * and after clear, and its content is never checked.
	 */
	protected String orderByClause;

	/**
	 * False by default and again after clear; it is only stored here and has no effect on the
	 * criteria lists.
	 */
	protected boolean distinct;

	/**
	 * Each element is one group built by createCriteria, or() or or(Criteria). getOredCriteria
	 * returns this same list, so adding to or removing from the returned list changes this
	 * example.
	 */
	protected List<Criteria> oredCriteria;

	/**
	 * Starts with no groups, so the first createCriteria call registers its result.
	 */
	public HostExample() {
		oredCriteria = new ArrayList<>();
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

	public List<Criteria> getOredCriteria() {
		return oredCriteria;
	}

	/**
	 * Appends the given group as is, even if it is null or already in the list, so the same group
	 * can appear twice.
	 */
	public void or(Criteria criteria) {
		oredCriteria.add(criteria);
	}

	/**
	 * Always creates and registers a fresh group, unlike createCriteria. For example,
	 * createCriteria().andPortEqualTo(22) followed by or().andPortEqualTo(2222) leaves two groups
	 * with one entry each.
	 */
	public Criteria or() {
		Criteria criteria = newCriteria();
		oredCriteria.add(criteria);
		return criteria;
	}

	/**
	 * Registers the new group only while the list is empty. The first call on a fresh example adds
	 * it, but a second call returns a Criteria that is not in oredCriteria, so conditions added to
	 * it are ignored unless it is passed to or(Criteria).
	 */
	public Criteria createCriteria() {
		Criteria criteria = newCriteria();
		if (oredCriteria.size() == 0) {
			oredCriteria.add(criteria);
		}
		return criteria;
	}

	/**
	 * The single place where groups are made; both or() and createCriteria go through it, so a
	 * subclass overriding it changes the type of every group this example creates.
	 */
	protected Criteria newCriteria() {
		Criteria criteria = new Criteria();
		return criteria;
	}

	/**
	 * Restores the state the constructor leaves. Criteria objects handed out earlier keep their
	 * own entries but are no longer reachable from this example.
	 */
	public void clear() {
		oredCriteria.clear();
		orderByClause = null;
		distinct = false;
	}

	/**
	 * Holds one group's entries in insertion order; every and... method appends one entry and
	 * returns the same object so calls can be chained. The cast to Criteria in those methods holds
	 * because newCriteria builds Criteria instances, the concrete subclass declared below.
	 */
	protected abstract static class GeneratedCriteria {
		/**
		 * Entries are appended, never replaced or deduplicated, so calling andPortEqualTo(22)
		 * twice stores two equal entries.
		 */
		protected List<Criterion> criteria;

		protected GeneratedCriteria() {
			super();
			criteria = new ArrayList<>();
		}

		/**
		 * True once at least one entry has been added; a group from createCriteria with no and...
		 * calls reports false.
		 */
		public boolean isValid() {
			return criteria.size() > 0;
		}

		/**
		 * Both getters return the same live list, not a copy, so changes made through either one
		 * alter this group.
		 */
		public List<Criterion> getAllCriteria() {
			return criteria;
		}

		public List<Criterion> getCriteria() {
			return criteria;
		}

		/**
		 * Used by the is null and is not null methods, whose fragments need no value. The null
		 * check guards only the fragment itself, which those callers pass as a literal.
		 */
		protected void addNoValueCriterion(String condition) {
			if (condition == null) {
				throw new RuntimeException("Value for condition cannot be null");
			}
			criteria.add(new Criterion(condition));
		}

		/**
		 * The property name is used only to build the error text: andPortEqualTo(null) throws a
		 * RuntimeException with the message "Value for port cannot be null" and adds nothing. A
		 * List value is accepted even when empty, and Criterion then marks it as a list entry
		 * rather than a single one.
		 */
		protected void addValueCriterion(String condition, Object value, String property) {
			if (value == null) {
				throw new RuntimeException("Value for " + property + " cannot be null");
			}
			criteria.add(new Criterion(condition, value));
		}

		/**
		 * Both bounds must be non-null. They are stored in the order given, with no check that
		 * value1 does not exceed value2, so andPortBetween(100, 10) is stored as is.
		 */
		protected void addBetweenCriterion(String condition, Object value1, Object value2, String property) {
			if (value1 == null || value2 == null) {
				throw new RuntimeException("Between values for " + property + " cannot be null");
			}
			criteria.add(new Criterion(condition, value1, value2));
		}

		/**
		 * HOST_ID conditions take Integer values. To match a missing id use andHostIdIsNull, since
		 * andHostIdEqualTo(null) throws instead of producing an is null test.
		 */
		public Criteria andHostIdIsNull() {
			addNoValueCriterion("HOST_ID is null");
			return (Criteria) this;
		}

		public Criteria andHostIdIsNotNull() {
			addNoValueCriterion("HOST_ID is not null");
			return (Criteria) this;
		}

		/**
		 * andHostIdEqualTo(7) adds one entry with condition "HOST_ID =", value 7 and singleValue
		 * set.
		 */
		public Criteria andHostIdEqualTo(Integer value) {
			addValueCriterion("HOST_ID =", value, "hostId");
			return (Criteria) this;
		}

		public Criteria andHostIdNotEqualTo(Integer value) {
			addValueCriterion("HOST_ID <>", value, "hostId");
			return (Criteria) this;
		}

		public Criteria andHostIdGreaterThan(Integer value) {
			addValueCriterion("HOST_ID >", value, "hostId");
			return (Criteria) this;
		}

		public Criteria andHostIdGreaterThanOrEqualTo(Integer value) {
			addValueCriterion("HOST_ID >=", value, "hostId");
			return (Criteria) this;
		}

		public Criteria andHostIdLessThan(Integer value) {
			addValueCriterion("HOST_ID <", value, "hostId");
			return (Criteria) this;
		}

		public Criteria andHostIdLessThanOrEqualTo(Integer value) {
			addValueCriterion("HOST_ID <=", value, "hostId");
			return (Criteria) this;
		}

		/**
		 * The list itself is stored as the value, so changes made to it after this call show up in
		 * the entry.
		 */
		public Criteria andHostIdIn(List<Integer> values) {
			addValueCriterion("HOST_ID in", values, "hostId");
			return (Criteria) this;
		}

		public Criteria andHostIdNotIn(List<Integer> values) {
			addValueCriterion("HOST_ID not in", values, "hostId");
			return (Criteria) this;
		}

		public Criteria andHostIdBetween(Integer value1, Integer value2) {
			addBetweenCriterion("HOST_ID between", value1, value2, "hostId");
			return (Criteria) this;
		}

		public Criteria andHostIdNotBetween(Integer value1, Integer value2) {
			addBetweenCriterion("HOST_ID not between", value1, value2, "hostId");
			return (Criteria) this;
		}

		/**
		 * PROTOCOL and the other String columns also get like and not like variants, which the
		 * Integer and Date columns lack.
		 */
		public Criteria andProtocolIsNull() {
			addNoValueCriterion("PROTOCOL is null");
			return (Criteria) this;
		}

		public Criteria andProtocolIsNotNull() {
			addNoValueCriterion("PROTOCOL is not null");
			return (Criteria) this;
		}

		public Criteria andProtocolEqualTo(String value) {
			addValueCriterion("PROTOCOL =", value, "protocol");
			return (Criteria) this;
		}

		public Criteria andProtocolNotEqualTo(String value) {
			addValueCriterion("PROTOCOL <>", value, "protocol");
			return (Criteria) this;
		}

		public Criteria andProtocolGreaterThan(String value) {
			addValueCriterion("PROTOCOL >", value, "protocol");
			return (Criteria) this;
		}

		public Criteria andProtocolGreaterThanOrEqualTo(String value) {
			addValueCriterion("PROTOCOL >=", value, "protocol");
			return (Criteria) this;
		}

		public Criteria andProtocolLessThan(String value) {
			addValueCriterion("PROTOCOL <", value, "protocol");
			return (Criteria) this;
		}

		public Criteria andProtocolLessThanOrEqualTo(String value) {
			addValueCriterion("PROTOCOL <=", value, "protocol");
			return (Criteria) this;
		}

		/**
		 * The value is passed through without adding wildcards, so andProtocolLike("ssh") holds
		 * the plain text "ssh"; a caller wanting prefix matching supplies "ssh%" itself.
		 */
		public Criteria andProtocolLike(String value) {
			addValueCriterion("PROTOCOL like", value, "protocol");
			return (Criteria) this;
		}

		public Criteria andProtocolNotLike(String value) {
			addValueCriterion("PROTOCOL not like", value, "protocol");
			return (Criteria) this;
		}

		public Criteria andProtocolIn(List<String> values) {
			addValueCriterion("PROTOCOL in", values, "protocol");
			return (Criteria) this;
		}

		public Criteria andProtocolNotIn(List<String> values) {
			addValueCriterion("PROTOCOL not in", values, "protocol");
			return (Criteria) this;
		}

		public Criteria andProtocolBetween(String value1, String value2) {
			addBetweenCriterion("PROTOCOL between", value1, value2, "protocol");
			return (Criteria) this;
		}

		public Criteria andProtocolNotBetween(String value1, String value2) {
			addBetweenCriterion("PROTOCOL not between", value1, value2, "protocol");
			return (Criteria) this;
		}

		/**
		 * The HOST group mirrors PROTOCOL: fourteen methods, each adding one entry whose fragment
		 * starts with HOST.
		 */
		public Criteria andHostIsNull() {
			addNoValueCriterion("HOST is null");
			return (Criteria) this;
		}

		public Criteria andHostIsNotNull() {
			addNoValueCriterion("HOST is not null");
			return (Criteria) this;
		}

		public Criteria andHostEqualTo(String value) {
			addValueCriterion("HOST =", value, "host");
			return (Criteria) this;
		}

		public Criteria andHostNotEqualTo(String value) {
			addValueCriterion("HOST <>", value, "host");
			return (Criteria) this;
		}

		public Criteria andHostGreaterThan(String value) {
			addValueCriterion("HOST >", value, "host");
			return (Criteria) this;
		}

		public Criteria andHostGreaterThanOrEqualTo(String value) {
			addValueCriterion("HOST >=", value, "host");
			return (Criteria) this;
		}

		public Criteria andHostLessThan(String value) {
			addValueCriterion("HOST <", value, "host");
			return (Criteria) this;
		}

		public Criteria andHostLessThanOrEqualTo(String value) {
			addValueCriterion("HOST <=", value, "host");
			return (Criteria) this;
		}

		public Criteria andHostLike(String value) {
			addValueCriterion("HOST like", value, "host");
			return (Criteria) this;
		}

		public Criteria andHostNotLike(String value) {
			addValueCriterion("HOST not like", value, "host");
			return (Criteria) this;
		}

		public Criteria andHostIn(List<String> values) {
			addValueCriterion("HOST in", values, "host");
			return (Criteria) this;
		}

		public Criteria andHostNotIn(List<String> values) {
			addValueCriterion("HOST not in", values, "host");
			return (Criteria) this;
		}

		/**
		 * Between on a String column stores the two texts as the bounds; andHostBetween("a", "m")
		 * gives an entry with value "a" and second value "m".
		 */
		public Criteria andHostBetween(String value1, String value2) {
			addBetweenCriterion("HOST between", value1, value2, "host");
			return (Criteria) this;
		}

		public Criteria andHostNotBetween(String value1, String value2) {
			addBetweenCriterion("HOST not between", value1, value2, "host");
			return (Criteria) this;
		}

		/**
		 * PORT takes Integer values and has the same twelve methods as HOST_ID, with no like
		 * variants.
		 */
		public Criteria andPortIsNull() {
			addNoValueCriterion("PORT is null");
			return (Criteria) this;
		}

		public Criteria andPortIsNotNull() {
			addNoValueCriterion("PORT is not null");
			return (Criteria) this;
		}

		public Criteria andPortEqualTo(Integer value) {
			addValueCriterion("PORT =", value, "port");
			return (Criteria) this;
		}

		public Criteria andPortNotEqualTo(Integer value) {
			addValueCriterion("PORT <>", value, "port");
			return (Criteria) this;
		}

		public Criteria andPortGreaterThan(Integer value) {
			addValueCriterion("PORT >", value, "port");
			return (Criteria) this;
		}

		public Criteria andPortGreaterThanOrEqualTo(Integer value) {
			addValueCriterion("PORT >=", value, "port");
			return (Criteria) this;
		}

		public Criteria andPortLessThan(Integer value) {
			addValueCriterion("PORT <", value, "port");
			return (Criteria) this;
		}

		public Criteria andPortLessThanOrEqualTo(Integer value) {
			addValueCriterion("PORT <=", value, "port");
			return (Criteria) this;
		}

		public Criteria andPortIn(List<Integer> values) {
			addValueCriterion("PORT in", values, "port");
			return (Criteria) this;
		}

		public Criteria andPortNotIn(List<Integer> values) {
			addValueCriterion("PORT not in", values, "port");
			return (Criteria) this;
		}

		/**
		 * andPortBetween(1024, 65535) yields one Criterion with condition "PORT between", value
		 * 1024, second value 65535 and the between flag set.
		 */
		public Criteria andPortBetween(Integer value1, Integer value2) {
			addBetweenCriterion("PORT between", value1, value2, "port");
			return (Criteria) this;
		}

		public Criteria andPortNotBetween(Integer value1, Integer value2) {
			addBetweenCriterion("PORT not between", value1, value2, "port");
			return (Criteria) this;
		}

		/**
		 * NAME conditions take String values. Calling both andNameLike and andNameIsNotNull on one
		 * group stores two separate entries, in call order.
		 */
		public Criteria andNameIsNull() {
			addNoValueCriterion("NAME is null");
			return (Criteria) this;
		}

		public Criteria andNameIsNotNull() {
			addNoValueCriterion("NAME is not null");
			return (Criteria) this;
		}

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

		public Criteria andNameIn(List<String> values) {
			addValueCriterion("NAME in", values, "name");
			return (Criteria) this;
		}

		public Criteria andNameNotIn(List<String> values) {
			addValueCriterion("NAME not in", values, "name");
			return (Criteria) this;
		}

		public Criteria andNameBetween(String value1, String value2) {
			addBetweenCriterion("NAME between", value1, value2, "name");
			return (Criteria) this;
		}

		public Criteria andNameNotBetween(String value1, String value2) {
			addBetweenCriterion("NAME not between", value1, value2, "name");
			return (Criteria) this;
		}

		/**
		 * LOGIN follows the same String pattern; the error text for a null value names the
		 * property "login", not the column.
		 */
		public Criteria andLoginIsNull() {
			addNoValueCriterion("LOGIN is null");
			return (Criteria) this;
		}

		public Criteria andLoginIsNotNull() {
			addNoValueCriterion("LOGIN is not null");
			return (Criteria) this;
		}

		public Criteria andLoginEqualTo(String value) {
			addValueCriterion("LOGIN =", value, "login");
			return (Criteria) this;
		}

		public Criteria andLoginNotEqualTo(String value) {
			addValueCriterion("LOGIN <>", value, "login");
			return (Criteria) this;
		}

		public Criteria andLoginGreaterThan(String value) {
			addValueCriterion("LOGIN >", value, "login");
			return (Criteria) this;
		}

		public Criteria andLoginGreaterThanOrEqualTo(String value) {
			addValueCriterion("LOGIN >=", value, "login");
			return (Criteria) this;
		}

		public Criteria andLoginLessThan(String value) {
			addValueCriterion("LOGIN <", value, "login");
			return (Criteria) this;
		}

		public Criteria andLoginLessThanOrEqualTo(String value) {
			addValueCriterion("LOGIN <=", value, "login");
			return (Criteria) this;
		}

		public Criteria andLoginLike(String value) {
			addValueCriterion("LOGIN like", value, "login");
			return (Criteria) this;
		}

		public Criteria andLoginNotLike(String value) {
			addValueCriterion("LOGIN not like", value, "login");
			return (Criteria) this;
		}

		public Criteria andLoginIn(List<String> values) {
			addValueCriterion("LOGIN in", values, "login");
			return (Criteria) this;
		}

		public Criteria andLoginNotIn(List<String> values) {
			addValueCriterion("LOGIN not in", values, "login");
			return (Criteria) this;
		}

		public Criteria andLoginBetween(String value1, String value2) {
			addBetweenCriterion("LOGIN between", value1, value2, "login");
			return (Criteria) this;
		}

		public Criteria andLoginNotBetween(String value1, String value2) {
			addBetweenCriterion("LOGIN not between", value1, value2, "login");
			return (Criteria) this;
		}

		/**
		 * AUTHENTICATE_TYPE is compared as an Integer, and the property name in error messages is
		 * "authenticateType".
		 */
		public Criteria andAuthenticateTypeIsNull() {
			addNoValueCriterion("AUTHENTICATE_TYPE is null");
			return (Criteria) this;
		}

		public Criteria andAuthenticateTypeIsNotNull() {
			addNoValueCriterion("AUTHENTICATE_TYPE is not null");
			return (Criteria) this;
		}

		public Criteria andAuthenticateTypeEqualTo(Integer value) {
			addValueCriterion("AUTHENTICATE_TYPE =", value, "authenticateType");
			return (Criteria) this;
		}

		public Criteria andAuthenticateTypeNotEqualTo(Integer value) {
			addValueCriterion("AUTHENTICATE_TYPE <>", value, "authenticateType");
			return (Criteria) this;
		}

		public Criteria andAuthenticateTypeGreaterThan(Integer value) {
			addValueCriterion("AUTHENTICATE_TYPE >", value, "authenticateType");
			return (Criteria) this;
		}

		public Criteria andAuthenticateTypeGreaterThanOrEqualTo(Integer value) {
			addValueCriterion("AUTHENTICATE_TYPE >=", value, "authenticateType");
			return (Criteria) this;
		}

		public Criteria andAuthenticateTypeLessThan(Integer value) {
			addValueCriterion("AUTHENTICATE_TYPE <", value, "authenticateType");
			return (Criteria) this;
		}

		public Criteria andAuthenticateTypeLessThanOrEqualTo(Integer value) {
			addValueCriterion("AUTHENTICATE_TYPE <=", value, "authenticateType");
			return (Criteria) this;
		}

		public Criteria andAuthenticateTypeIn(List<Integer> values) {
			addValueCriterion("AUTHENTICATE_TYPE in", values, "authenticateType");
			return (Criteria) this;
		}

		public Criteria andAuthenticateTypeNotIn(List<Integer> values) {
			addValueCriterion("AUTHENTICATE_TYPE not in", values, "authenticateType");
			return (Criteria) this;
		}

		public Criteria andAuthenticateTypeBetween(Integer value1, Integer value2) {
			addBetweenCriterion("AUTHENTICATE_TYPE between", value1, value2, "authenticateType");
			return (Criteria) this;
		}

		public Criteria andAuthenticateTypeNotBetween(Integer value1, Integer value2) {
			addBetweenCriterion("AUTHENTICATE_TYPE not between", value1, value2, "authenticateType");
			return (Criteria) this;
		}

		/**
		 * PASSWORD conditions take a String that is held unchanged as the Criterion value.
		 */
		public Criteria andPasswordIsNull() {
			addNoValueCriterion("PASSWORD is null");
			return (Criteria) this;
		}

		public Criteria andPasswordIsNotNull() {
			addNoValueCriterion("PASSWORD is not null");
			return (Criteria) this;
		}

		public Criteria andPasswordEqualTo(String value) {
			addValueCriterion("PASSWORD =", value, "password");
			return (Criteria) this;
		}

		public Criteria andPasswordNotEqualTo(String value) {
			addValueCriterion("PASSWORD <>", value, "password");
			return (Criteria) this;
		}

		public Criteria andPasswordGreaterThan(String value) {
			addValueCriterion("PASSWORD >", value, "password");
			return (Criteria) this;
		}

		public Criteria andPasswordGreaterThanOrEqualTo(String value) {
			addValueCriterion("PASSWORD >=", value, "password");
			return (Criteria) this;
		}

		public Criteria andPasswordLessThan(String value) {
			addValueCriterion("PASSWORD <", value, "password");
			return (Criteria) this;
		}

		public Criteria andPasswordLessThanOrEqualTo(String value) {
			addValueCriterion("PASSWORD <=", value, "password");
			return (Criteria) this;
		}

		public Criteria andPasswordLike(String value) {
			addValueCriterion("PASSWORD like", value, "password");
			return (Criteria) this;
		}

		public Criteria andPasswordNotLike(String value) {
			addValueCriterion("PASSWORD not like", value, "password");
			return (Criteria) this;
		}

		public Criteria andPasswordIn(List<String> values) {
			addValueCriterion("PASSWORD in", values, "password");
			return (Criteria) this;
		}

		public Criteria andPasswordNotIn(List<String> values) {
			addValueCriterion("PASSWORD not in", values, "password");
			return (Criteria) this;
		}

		public Criteria andPasswordBetween(String value1, String value2) {
			addBetweenCriterion("PASSWORD between", value1, value2, "password");
			return (Criteria) this;
		}

		public Criteria andPasswordNotBetween(String value1, String value2) {
			addBetweenCriterion("PASSWORD not between", value1, value2, "password");
			return (Criteria) this;
		}

		/**
		 * PUBLIC_KEY_FILE conditions take String values, like the other text columns.
		 */
		public Criteria andPublicKeyFileIsNull() {
			addNoValueCriterion("PUBLIC_KEY_FILE is null");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileIsNotNull() {
			addNoValueCriterion("PUBLIC_KEY_FILE is not null");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileEqualTo(String value) {
			addValueCriterion("PUBLIC_KEY_FILE =", value, "publicKeyFile");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileNotEqualTo(String value) {
			addValueCriterion("PUBLIC_KEY_FILE <>", value, "publicKeyFile");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileGreaterThan(String value) {
			addValueCriterion("PUBLIC_KEY_FILE >", value, "publicKeyFile");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileGreaterThanOrEqualTo(String value) {
			addValueCriterion("PUBLIC_KEY_FILE >=", value, "publicKeyFile");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileLessThan(String value) {
			addValueCriterion("PUBLIC_KEY_FILE <", value, "publicKeyFile");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileLessThanOrEqualTo(String value) {
			addValueCriterion("PUBLIC_KEY_FILE <=", value, "publicKeyFile");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileLike(String value) {
			addValueCriterion("PUBLIC_KEY_FILE like", value, "publicKeyFile");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileNotLike(String value) {
			addValueCriterion("PUBLIC_KEY_FILE not like", value, "publicKeyFile");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileIn(List<String> values) {
			addValueCriterion("PUBLIC_KEY_FILE in", values, "publicKeyFile");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileNotIn(List<String> values) {
			addValueCriterion("PUBLIC_KEY_FILE not in", values, "publicKeyFile");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileBetween(String value1, String value2) {
			addBetweenCriterion("PUBLIC_KEY_FILE between", value1, value2, "publicKeyFile");
			return (Criteria) this;
		}

		public Criteria andPublicKeyFileNotBetween(String value1, String value2) {
			addBetweenCriterion("PUBLIC_KEY_FILE not between", value1, value2, "publicKeyFile");
			return (Criteria) this;
		}

		/**
		 * VALID_FLAG takes Integer values; andValidFlagIn(Arrays.asList(0, 1)) gives a list entry
		 * holding both numbers.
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
		 * UPDATE_TIME takes java.util.Date values, stored by reference, so changing a Date after
		 * passing it also changes the entry.
		 */
		public Criteria andUpdateTimeIsNull() {
			addNoValueCriterion("UPDATE_TIME is null");
			return (Criteria) this;
		}

		public Criteria andUpdateTimeIsNotNull() {
			addNoValueCriterion("UPDATE_TIME is not null");
			return (Criteria) this;
		}

		public Criteria andUpdateTimeEqualTo(Date value) {
			addValueCriterion("UPDATE_TIME =", value, "updateTime");
			return (Criteria) this;
		}

		public Criteria andUpdateTimeNotEqualTo(Date value) {
			addValueCriterion("UPDATE_TIME <>", value, "updateTime");
			return (Criteria) this;
		}

		public Criteria andUpdateTimeGreaterThan(Date value) {
			addValueCriterion("UPDATE_TIME >", value, "updateTime");
			return (Criteria) this;
		}

		public Criteria andUpdateTimeGreaterThanOrEqualTo(Date value) {
			addValueCriterion("UPDATE_TIME >=", value, "updateTime");
			return (Criteria) this;
		}

		public Criteria andUpdateTimeLessThan(Date value) {
			addValueCriterion("UPDATE_TIME <", value, "updateTime");
			return (Criteria) this;
		}

		public Criteria andUpdateTimeLessThanOrEqualTo(Date value) {
			addValueCriterion("UPDATE_TIME <=", value, "updateTime");
			return (Criteria) this;
		}

		public Criteria andUpdateTimeIn(List<Date> values) {
			addValueCriterion("UPDATE_TIME in", values, "updateTime");
			return (Criteria) this;
		}

		public Criteria andUpdateTimeNotIn(List<Date> values) {
			addValueCriterion("UPDATE_TIME not in", values, "updateTime");
			return (Criteria) this;
		}

		/**
		 * For a time window, andUpdateTimeBetween(start, end) stores start as the value and end as
		 * the second value; both must be non-null.
		 */
		public Criteria andUpdateTimeBetween(Date value1, Date value2) {
			addBetweenCriterion("UPDATE_TIME between", value1, value2, "updateTime");
			return (Criteria) this;
		}

		public Criteria andUpdateTimeNotBetween(Date value1, Date value2) {
			addBetweenCriterion("UPDATE_TIME not between", value1, value2, "updateTime");
			return (Criteria) this;
		}

		/**
		 * PROXY_ID takes Integer values. andProxyIdIsNull is the way to test for a null PROXY_ID,
		 * because null arguments to the value methods throw.
		 */
		public Criteria andProxyIdIsNull() {
			addNoValueCriterion("PROXY_ID is null");
			return (Criteria) this;
		}

		public Criteria andProxyIdIsNotNull() {
			addNoValueCriterion("PROXY_ID is not null");
			return (Criteria) this;
		}

		public Criteria andProxyIdEqualTo(Integer value) {
			addValueCriterion("PROXY_ID =", value, "proxyId");
			return (Criteria) this;
		}

		public Criteria andProxyIdNotEqualTo(Integer value) {
			addValueCriterion("PROXY_ID <>", value, "proxyId");
			return (Criteria) this;
		}

		public Criteria andProxyIdGreaterThan(Integer value) {
			addValueCriterion("PROXY_ID >", value, "proxyId");
			return (Criteria) this;
		}

		public Criteria andProxyIdGreaterThanOrEqualTo(Integer value) {
			addValueCriterion("PROXY_ID >=", value, "proxyId");
			return (Criteria) this;
		}

		public Criteria andProxyIdLessThan(Integer value) {
			addValueCriterion("PROXY_ID <", value, "proxyId");
			return (Criteria) this;
		}

		public Criteria andProxyIdLessThanOrEqualTo(Integer value) {
			addValueCriterion("PROXY_ID <=", value, "proxyId");
			return (Criteria) this;
		}

		public Criteria andProxyIdIn(List<Integer> values) {
			addValueCriterion("PROXY_ID in", values, "proxyId");
			return (Criteria) this;
		}

		public Criteria andProxyIdNotIn(List<Integer> values) {
			addValueCriterion("PROXY_ID not in", values, "proxyId");
			return (Criteria) this;
		}

		public Criteria andProxyIdBetween(Integer value1, Integer value2) {
			addBetweenCriterion("PROXY_ID between", value1, value2, "proxyId");
			return (Criteria) this;
		}

		public Criteria andProxyIdNotBetween(Integer value1, Integer value2) {
			addBetweenCriterion("PROXY_ID not between", value1, value2, "proxyId");
			return (Criteria) this;
		}
	}

	/**
	 * The concrete group type handed out by HostExample. Its constructor is protected, so code
	 * outside this package and its subclasses gets instances through createCriteria or or() rather
	 * than new.
	 */
	public static class Criteria extends GeneratedCriteria {

		protected Criteria() {
			super();
		}
	}

	/**
	 * One condition entry: the fragment plus its values. Exactly one of the four shape flags is
	 * set by whichever constructor built it, which tells a reader whether to use no value, value
	 * alone, value and secondValue, or iterate value as a list.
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
		 * Null for every entry created through GeneratedCriteria, which uses only the constructors
		 * that pass null here.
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
		 * No-value form: only noValue is set, and value and secondValue stay null.
		 */
		protected Criterion(String condition) {
			super();
			this.condition = condition;
			this.typeHandler = null;
			this.noValue = true;
		}

		/**
		 * The value's runtime type picks the flag. A List such as Arrays.asList(22, 2222) sets
		 * listValue; anything else, such as an Integer 22 or a String, sets singleValue.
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

		protected Criterion(String condition, Object value) {
			this(condition, value, null);
		}

		/**
		 * Between form sets only betweenValue. Neither value is checked here; the null check
		 * happens earlier in addBetweenCriterion.
		 */
		protected Criterion(String condition, Object value, Object secondValue, String typeHandler) {
			super();
			this.condition = condition;
			this.value = value;
			this.secondValue = secondValue;
			this.typeHandler = typeHandler;
			this.betweenValue = true;
		}

		protected Criterion(String condition, Object value, Object secondValue) {
			this(condition, value, secondValue, null);
		}
	}
}
