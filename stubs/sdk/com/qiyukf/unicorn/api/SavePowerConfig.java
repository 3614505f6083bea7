// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which no registry serves.
// Power-saving settings; the app uses the defaults.
package com.qiyukf.unicorn.api;

public class SavePowerConfig {
}
