package com.easy.abroad.response;

/**
 * Response envelope whose data payload is left untyped as Object.
 */
final public class AnyResponse extends BaseResponse<Object> {
}
