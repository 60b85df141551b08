/*
 * Immutable pair of a block id and a block name, both fixed in the constructor.
 */
package com.renrarel.models;

public class BlockModel {
    private int blockId;
    private String blockName;

    public BlockModel(int blockId, String blockName) {
        this.blockId = blockId;
        this.blockName = blockName;
    }

    public int getBlockId() {
        return blockId;
    }

    public String getBlockName() {
        return blockName;
    }
}
