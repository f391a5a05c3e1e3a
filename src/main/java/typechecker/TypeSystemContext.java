/*
 * Declares the queries and conversions a type checker needs. It takes r20 marker types and mostly
 * returns concrete o20 types, covering flexible bounds, nullability, captured types, constructors,
 * parameters and arguments. Values flow between methods through their shared types. For example,
 * asFlexibleType yields the q_2 that the bound methods take, and captureType yields the r20.a_2
 * that the captured-type queries take. Implementations supply all behaviour.
 */
package typechecker;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import o20.b0_2;
import o20.d1_2;
import o20.g0_2;
import o20.q0_2;
import o20.q_2;
import o20.w0_2;
import o20.x_2;

import typechecker.a_2;
import typechecker.j_2;

import y00.t0;

public interface TypeSystemContext {
    /**
     * Produces the r20.a_2 form accepted by isOldCapturedType, captureStatus, lowerType,
     * isProjectionNotNull and getCapturedConstructor.
     */
    r20.a_2 asCapturedType(r20.c_2 type);

    boolean isOldCapturedType(r20.a_2 type);

    /**
     * Takes the q_2 returned by asFlexibleType. lowerBound and upperBound, like the simple-bound
     * variants, all return b0_2.
     */
    b0_2 lowerBound(q_2 type);

    void assertSimpleType(r20.c_2 type);

    boolean isStarProjection(w0_2 argument);

    boolean isSingleClassifierType(r20.c_2 type);

    /**
     * Receives a raw ArrayList and returns a single d1_2, the same result type as asUnwrappedType.
     */
    d1_2 intersectTypes(ArrayList types);

    b0_2 upperBound(q_2 type);

    d1_2 asUnwrappedType(r20.b_2 type);

    /**
     * Works on the r20.e_2 list returned by asArgumentList, whose length is reported by size.
     */
    w0_2 getArgumentFromList(r20.e_2 arguments, int index);

    boolean isStubType(r20.c_2 type);

    b0_2 asSimpleType(r20.b_2 type);

    boolean isClassTypeConstructor(r20.f_2 constructor);

    TypeVariance getArgumentVariance(w0_2 argument);

    boolean isNullableType(r20.b_2 type);

    boolean identicalArguments(r20.c_2 first, r20.c_2 second);

    boolean isIntersection(r20.f_2 constructor);

    /**
     * argumentsCount and getArgumentAt take the same r20.b_2 type, so the count bounds the indices
     * passed to getArgumentAt.
     */
    int argumentsCount(r20.b_2 type);

    d1_2 getArgumentType(w0_2 argument);

    boolean isEqualTypeConstructors(r20.f_2 first, r20.f_2 second);

    r20.b_2 makeNotNullable(r20.b_2 type);

    void verifyConstructor(r20.c_2 type, r20.f_2 constructor);

    Collection getSupertypes(r20.f_2 constructor);

    b0_2 toSimpleType(r20.c_2 type);

    q0_2 getTypeConstructor(r20.c_2 type);

    boolean isDenotable(r20.f_2 constructor);

    r20.a_2 captureType(b0_2 type);

    b0_2 lowerBoundIfFlexible(r20.b_2 type);

    boolean isErrorType(d1_2 type);

    /**
     * Builds one d1_2 from separate r20.d_2 lower and upper bounds.
     */
    d1_2 createFlexibleType(r20.d_2 lower, r20.d_2 upper);

    b0_2 toNullable(r20.c_2 type);

    boolean isIntegerLiteralConstructor(r20.f_2 constructor);

    boolean isMarkedNullable(r20.c_2 type);

    void validateSimpleType(r20.c_2 type);

    boolean isAnyConstructor(r20.f_2 constructor);

    boolean isDynamic(r20.b_2 type);

    Collection getPossibleIntegerTypes(r20.c_2 type);

    boolean isNothingConstructor(r20.f_2 constructor);

    boolean isPrimitiveType(r20.c_2 type);

    /**
     * parametersCount and getParameter share the r20.f_2 constructor. The t0 values returned feed
     * getParameterVariance and hasRecursiveBounds.
     */
    int parametersCount(r20.f_2 constructor);

    b0_2 original(r20.c_2 type);

    b0_2 getOriginalType(x_2 type);

    boolean isClassType(r20.c_2 type);

    boolean isFinalClassConstructor(r20.f_2 constructor);

    boolean hasRecursiveBounds(t0 parameter, r20.f_2 constructor);

    q0_2 typeConstructorOf(r20.b_2 type);

    boolean isProjectionNotNull(r20.a_2 type);

    /**
     * Converts a b20.b_2 value into the same w0_2 argument type that the argument getters return.
     */
    w0_2 toTypeArgument(b20.b_2 value);

    a_2 asDefinitelyNotNullType(r20.c_2 type);

    boolean hasNullableFlag(r20.b_2 type);

    g0_2 asDynamicType(r20.b_2 type);

    j_2 getCapturedConstructor(r20.a_2 type);

    w0_2 getArgument(r20.c_2 type, int index);

    boolean isTypeVariableType(r20.b_2 type);

    int size(r20.e_2 arguments);

    t0 getParameter(r20.f_2 constructor, int index);

    w0_2 getArgumentAt(r20.b_2 type, int index);

    TypeVariance getParameterVariance(t0 parameter);

    void validateType(r20.b_2 type);

    /**
     * Reports the CaptureStatus of a value in the r20.a_2 form that captureType and asCapturedType
     * produce.
     */
    CaptureStatus captureStatus(r20.a_2 type);

    b0_2 lowerSimpleBound(q_2 type);

    d1_2 lowerType(r20.a_2 type);

    q_2 asFlexibleType(r20.b_2 type);

    boolean isNothingType(r20.c_2 type);

    r20.e_2 asArgumentList(r20.c_2 type);

    b0_2 upperBoundIfFlexible(r20.b_2 type);

    b0_2 upperSimpleBound(q_2 type);
}
