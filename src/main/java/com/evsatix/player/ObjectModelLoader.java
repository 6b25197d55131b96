/*
 * Glide model loader that hands the model object back as the loaded resource, with no fetching or
 * decoding: getResourceFetcher wraps the model in a fetcher whose loadData returns it cast to
 * Result, ignoring width, height and priority.
 */
package com.evsatix.player;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public class ObjectModelLoader<Result, Source extends Result> implements ModelLoader<Source, Result> {

    @Override
    public DataFetcher<Result> getResourceFetcher(Source model, int width, int height) {
        return new ObjectDataFetcher<Source, Result>(model);
    }

    private static class ObjectDataFetcher<Source, Result> implements DataFetcher<Result> {

        private final Source source;

        public ObjectDataFetcher(Source source) {
            this.source = source;
        }

        @Override
        public Result loadData(Priority priority) throws Exception {
            // The cast is unchecked here, but the outer bound Source extends Result means the
            // model already is a Result.
            return (Result) source;
        }

        @Override
        public void cleanup() {

        }

        @Override
        public String getId() {
            // The model's own string, so the cache keys of different models differ.
            return String.valueOf(source);
        }

        @Override
        public void cancel() {
        }
    }

}
