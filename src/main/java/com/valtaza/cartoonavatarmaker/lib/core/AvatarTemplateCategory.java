package com.valtaza.cartoonavatarmaker.lib.core;

import java.util.List;

/**
 * A named group of templates.
 */
public class AvatarTemplateCategory {
    public String name;
    public List<AvatarTemplate> templates;
}
