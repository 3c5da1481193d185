// Stand-in for the anti-addiction sign-in SDK's parameters; the orientation only matters to a real dialog.
package com.m3839.sdk.single;

public class UnionFcmParam {

    String gameId;

    public static class Builder {
        private final UnionFcmParam mParam = new UnionFcmParam();

        public Builder setGameId(String gameId) {
            mParam.gameId = gameId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public UnionFcmParam build() {
            return mParam;
        }
    }
}
