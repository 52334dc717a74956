package app.rx;

import java.util.Objects;

import sj.ReactiveSource;

/**
 * Base for operators that read from an upstream source and emit R values.
 */
public abstract class SourceMapper<T, R> extends ReactiveSource<R> {

  public final ReactiveSource<T> source;

  public SourceMapper(ReactiveSource<T> source) {
    // Fails fast at construction so a missing upstream never surfaces later during subscription.
    this.source = Objects.requireNonNull(source, "source is null");
  }

}
