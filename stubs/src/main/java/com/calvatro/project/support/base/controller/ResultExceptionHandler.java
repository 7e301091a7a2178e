/*
 * Stand-in for the maker's web error handling (not served by any registry): turns a failed check, a
 * failed bean validation (@Valid) and a business or coded exception into the error envelope
 * {"code": <its code>, "message": <its text>, "data": null}, sent with HTTP status 200.
 * Any other exception is left to Spring's own error handling.
 */
package com.calvatro.project.support.base.controller;

import com.calvatro.exception.BusinessException;
import com.calvatro.project.exception.I18nException;
import com.calvatro.project.message.CodeEnum;
import com.calvatro.project.model.vo.ObjectResult;

import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class ResultExceptionHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(ResultExceptionHandler.class);

    @ExceptionHandler(BusinessException.class)
    public ObjectResult<Object> business(BusinessException e) {
        LOGGER.warn("business error {}: {}", e.getCode(), e.getMessage(), e.getCause());
        return ObjectResult.error(e.getCode(), e.getMessage());
    }

    @ExceptionHandler(I18nException.class)
    public ObjectResult<Object> coded(I18nException e) {
        LOGGER.warn("error {}: {}", e.getCode(), e.getMessage());
        return ObjectResult.error(e.getCode(), e.getMessage());
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    public ObjectResult<Object> invalid(MethodArgumentNotValidException e) {
        String message = e.getBindingResult().getAllErrors().stream()
                .map(error -> error instanceof FieldError
                        ? ((FieldError) error).getField() + " " + error.getDefaultMessage()
                        : error.getDefaultMessage())
                .collect(Collectors.joining("; "));
        return ObjectResult.error(CodeEnum.NOT_NULL.getCode(), message);
    }
}
