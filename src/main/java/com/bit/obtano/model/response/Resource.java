/*
 * Models the state of a data load as one of four final subclasses. Loading carries a flag for
 * initial versus further loading, Success optional data and a non-null message, Error a message,
 * and SocialError an int status and a message. Each is an immutable value with equals, hashCode,
 * toString, copy and componentN accessors over its own fields. Resource declares no members of its
 * own, so reading a state's fields needs a cast to the subclass.
 */
package com.bit.obtano.model.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Resource<T> {

  private Resource() {

  }

  /**
   * Each subclass calls super(null), which resolves to this overload because it is the only
   * one-argument constructor; it only forwards to the private constructor.
   */
  public Resource(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Error<T> extends Resource<T> {
    /**
     * May be null: hashCode maps null to 0, and equals compares through Intrinsics.areEqual, which
     * treats two nulls as equal.
     */
    private final String errorMessage;

    public Error(final String errorMessage) {
      super(null);
      this.errorMessage = errorMessage;
    }

    /** The error text, under the name the collection screens read. */
    public String getException() {
      return errorMessage;
    }

    /**
     * A set bit 1 in mask keeps this error's message; with mask 0 the passed message is used. The
     * last parameter is unused.
     */
    public static Resource.Error copy$default(Resource.Error error, String errorMessage, int mask,
        Object unused) {
      return error.copy((mask & 1) != 0 ? error.errorMessage : errorMessage);
    }

    /** The error message, under the name the list screens read. */
    public final String getMessage() {
      // getException, getMessage and getErrorMessage all yield the same field.
      return getErrorMessage();
    }

    public final String getErrorMessage() {
      return this.errorMessage;
    }

    public final Resource.Error<T> copy(final String errorMessage) {
      return new Resource.Error<>(errorMessage);
    }

    @NotNull
    public String toString() {
      return "Error(errorMessage=" + this.errorMessage + ")";
    }

    public int hashCode() {
      final String errorMessage = this.errorMessage;
      return errorMessage != null ? errorMessage.hashCode() : 0;
    }

    public boolean equals(@Nullable final Object o) {
      if (this != o) {
        if (!(o instanceof Resource.Error)) {
          return false;
        }

        final Resource.Error that = (Resource.Error) o;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
          return false;
        }
      }

      return true;
    }

    public final String component1() {
      return this.errorMessage;
    }
  }

  public static final class Loading<T> extends Resource<T> {
    // true, load more; false: load initial
    private final boolean isLoadMore;

    public Loading(boolean isLoadMore) {
      super(null);
      this.isLoadMore = isLoadMore;
    }

    /**
     * Bit 1 of mask forces isLoadMore to false whatever was passed, so mask 1 with true still
     * builds an initial-load state. The marker is never read.
     */
    public Loading(boolean isLoadMore, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : isLoadMore);
    }

    public static Resource.Loading copy$default(Resource.Loading loading, boolean isLoadMore, int mask,
        Object unused) {
      return loading.copy((mask & 1) != 0 ? loading.isLoadMore : isLoadMore);
    }

    public final boolean isLoadMore() {
      return isLoadMore;
    }

    public final Resource.Loading<T> copy(final boolean isLoadMore) {
      return new Resource.Loading<>(isLoadMore);
    }

    public int hashCode() {
      // Gives the same values as Boolean.hashCode, 1231 for true and 1237 for false, so Loading
      // states with equal flags hash alike.
      return isLoadMore ? 1231 : 1237;
    }

    public String toString() {
      return "Loading(isLoadMore=" + this.isLoadMore + ")";
    }

    public boolean equals(@Nullable final Object o) {
      if (this == o) {
        return true;
      }

      if (o instanceof Resource.Loading) {
        final Resource.Loading that = (Resource.Loading) o;
        return this.isLoadMore == that.isLoadMore;
      }

      return false;
    }

    public final boolean component1() {
      return this.isLoadMore;
    }

    /**
     * Means an initial load, the same as new Loading(false).
     */
    public Loading() {
      this(false);
    }
  }

  public static final class Success<T> extends Resource<T> {

    /**
     * Null is allowed, so a Success may carry no payload; only message is checked for null.
     */
    @Nullable
    private final T data;

    @NotNull
    private final String message;

    public Success(@Nullable T data, @NotNull String message) {
      super(null);
      Intrinsics.checkNotNullParameter(message, "message");

      this.data = data;
      this.message = message;
    }

    @SuppressWarnings("unchecked")
    public Success(Object data, String message, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask replaces message with an empty string. data is cast to T without a check, so
      // a mismatched type shows up only where the value is later used as T.
      this((T) data, (mask & 2) != 0 ? "" : message);
    }

    /**
     * Bit 1 keeps the current data and bit 2 the current message; for example, mask 2 keeps the
     * message and takes the passed data. The result goes through copy, so a null message still
     * fails the check.
     */
    public static Resource.Success copy$default(Resource.Success success, Object data, String message,
        int mask, Object unused) {
      return success.copy((mask & 1) != 0 ? success.data : data,
          (mask & 2) != 0 ? success.message : message);
    }

    public final T component1() {
      return data;
    }

    public final String component2() {
      return message;
    }

    @Nullable
    public final T getData() {
      return data;
    }

    public final String getMessage() {
      return message;
    }

    @NotNull
    public final Success<T> copy(T data, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      return new Success<T>(data, message);
    }

    public String toString() {
      return "Success(data=" + data + ", message=" + message + ")";
    }

    /**
     * Adds message's hash to 31 times data's hash, with null data counting as 0; for null data and
     * message "a" the result is 97.
     */
    public int hashCode() {
      T data = this.data;
      return message.hashCode() + ((data == null ? 0 : data.hashCode()) * 31);
    }

    /**
     * The instanceof test cannot see the type argument, which is erased at run time. Two Success
     * objects with equal data and message are therefore equal whatever T each was declared with.
     */
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof Success)) {
        return false;
      }

      Success that = (Success<T>) o;
      if (!Intrinsics.areEqual(data, that.data)) {
        return false;
      }

      if (!Intrinsics.areEqual(message, that.message)) {
        return false;
      }

      return true;
    }
  }

  public static final class SocialError<T> extends Resource<T> {
    private final int status;
    private final String errorMessage;

    public SocialError(final int status, final String errorMessage) {
      super(null);
      this.status = status;
      this.errorMessage = errorMessage;
    }

    /**
     * Bit 1 of mask sets status to 0 whatever was passed; errorMessage always comes from the
     * argument, and the marker is unused.
     */
    public SocialError(int status, String errorMessage, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : status, errorMessage);
    }

    public static Resource.SocialError copy$default(Resource.SocialError socialError, int status,
        String errorMessage, int mask, Object unused) {
      return socialError.copy((mask & 1) != 0 ? socialError.status : status,
          (mask & 2) != 0 ? socialError.errorMessage : errorMessage);
    }

    public final int getStatus() {
      return this.status;
    }

    public final String getErrorMessage() {
      return this.errorMessage;
    }

    public final Resource.SocialError<T> copy(final int status, final String errorMessage) {
      return new Resource.SocialError<>(status, errorMessage);
    }

    public String toString() {
      return "SocialError(status=" + this.status + ", errorMessage=" + this.errorMessage + ")";
    }

    /**
     * Multiplies status by 31 and adds the message hash, which is 0 for a null message; status 2
     * with no message gives 62.
     */
    public int hashCode() {
      int result = this.status;
      final String message = this.errorMessage;
      int messageHash;
      if (message != null) {
        messageHash = message.hashCode();
      } else {
        messageHash = 0;
      }

      result = result * 31 + messageHash;
      return result;
    }

    public boolean equals(@Nullable final Object other) {
      if (this != other) {
        if (other instanceof SocialError) {
          final SocialError that = (SocialError) other;
          if (this.status != that.status) {
            return false;
          }

          if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    public final int component1() {
      return this.status;
    }

    public final String component2() {
      return this.errorMessage;
    }
  }
}
