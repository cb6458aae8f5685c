/*
 * Response envelope whose data payload is a boxed Boolean value.
 */
package com.easy.abroad.response;

final public class BooleanResponse extends BaseResponse<Boolean> {

}
