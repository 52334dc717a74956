// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): GeneratedMessageLite, with its Builder a_2 (l() copy-on-write, e the instance, j() build). Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package com.google.protobuf;

public abstract class n_2 {
    public a_2 b() {
        return new a_2(this);
    }

    public static class a_2 {
        public Object e;

        public a_2(Object instance) {
            e = instance;
        }

        /**
         * Copies nothing, so edits reach the message that b() wrapped, where the library's builder
         * works on a copy.
         */
        public void l() {
        }

        public Object j() {
            return e;
        }
    }
}
