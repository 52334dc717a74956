/*
 * Abstract base for an Observable that emits R values derived from a required upstream Observable
 * of T, checked non-null when constructed.
 */
package app.rx;

import java.util.Objects;

import io.reactivex.Observable;

public abstract class SourceMapper<T, R> extends Observable<R> {

  public final Observable<T> source;

  public SourceMapper(Observable<T> source) {
    this.source = Objects.requireNonNull(source, "source is null");
  }

}
