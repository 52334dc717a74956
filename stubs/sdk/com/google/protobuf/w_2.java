// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): MapFieldLite, a map field of a message. Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package com.google.protobuf;

public class w_2<K, V> extends java.util.LinkedHashMap<K, V> {
}
