package org.melvevan.arunit.generator.util;

/**
 * Name parts for generated ARUnit symbols. Every prefix starts with PREFIX, so a name is built as
 * prefix + item name + optional suffix, e.g. READ_ + "X" + _ReturnCode gives
 * "ARUnit_Read_X_ReturnCode".
 */
public class ARUnit {

	/**
	 * ARUnit prefix for functions
	 */
	public static final String PREFIX = "ARUnit_";

	/**
	 * The ARUnit prefix and suffix for setting a delegate.
	 */
	public static final String SET_PROPAGATE_PREFIX = PREFIX + "Set_";
	/**
	 * This holds the same text as PROPAGATE_SUFFIX and _Delegate. They are separate constants, so
	 * editing one does not change the others.
	 */
	public static final String SET_PROPAGATE_SUFFIX = "_Delegate";

	/**
	 * The ARUnit invalidate name.
	 */
	public static final String INVALIDATE_ = PREFIX + "Invalidate_";

	/**
	 * The ARUnit propagate prefix and suffix.
	 */
	public static final String PROPAGATE_ = PREFIX + "Propagate_";
	public static final String PROPAGATE_SUFFIX = "_Delegate";

	/**
	 * The ARUnit function pointer prefix and suffix for propagation.
	 */
	public static final String PROPAGATE_FUNC_PREFIX = PREFIX + "FunctionPtr_";
	public static final String PROPAGATE_FUNC_SUFFIX = "";

	/**
	 * The ARUnit function pointer name.
	 */
	public static final String FUNC_PTR_ = PREFIX + "FunctionPtr_";

	/**
	 * The ARUnit implicit write reference name.
	 */
	public static final String IWRITE_REF_ = PREFIX + "IWriteRef_";

	/**
	 * The ARUnit implicit status name.
	 */
	public static final String ISTATUS_ = PREFIX + "IStatus_";

	/**
	 * The ARUnit trigger name.
	 */
	public static final String TRIGGER_ = PREFIX + "Trigger_";

	/**
	 * The ARUnit receive name.
	 */
	public static final String RECEIVE_ = PREFIX + "Receive_";

	/**
	 * The ARUnit result name.
	 */
	public static final String RESULT_ = PREFIX + "Result_";

	/**
	 * The ARUnit implicit write name.
	 */
	public static final String IWRITE_ = PREFIX + "IWrite_";

	/**
	 * The ARUnit implicit read name.
	 */
	public static final String IREAD_ = PREFIX + "IRead_";

	/**
	 * The ARUnit write name.
	 */
	public static final String WRITE_ = PREFIX + "Write_";

	/**
	 * The ARUnit send name.
	 */
	public static final String SEND_ = PREFIX + "Send_";

	/**
	 * The ARUnit call name.
	 */
	public static final String CALL_ = PREFIX + "Call_";

	/**
	 * The ARUnit read name.
	 */
	public static final String READ_ = PREFIX + "Read_";

	/**
	 * The ARUnit set name.
	 */
	public static final String SET_ = PREFIX + "Set_";

	/*
	 * Suffixes
	 */

	public static final String _ReturnCode = "_ReturnCode";
	/**
	 * signatureNameCallDelegate appends this suffix after the client port name.
	 */
	public static final String _Delegate = "_Delegate";

}
